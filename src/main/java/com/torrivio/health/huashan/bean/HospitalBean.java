/*
 * Top of a tree of beans: a hospital id and image URL plus its BuildingBean list, each of which
 * holds FloorBean and then OfficeDepartmentBean lists.
 */
package com.torrivio.health.huashan.bean;

import java.util.List;

public class HospitalBean {



	String hospital_id = "";
	/**
	 * Null until setBuilsdings runs, so code walking the tree must check it before descending.
	 */
	List<BuildingBean> builsdings = null;
	String hospital_img_url = "";
	
	
	public String getHospital_id() {
		return hospital_id;
	}
	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}
	public List<BuildingBean> getBuilsdings() {
		return builsdings;
	}
	public void setBuilsdings(List<BuildingBean> builsdings) {
		this.builsdings = builsdings;
	}
	public String getHospital_img_url() {
		return hospital_img_url;
	}
	public void setHospital_img_url(String hospital_img_url) {
		this.hospital_img_url = hospital_img_url;
	}
	
	
	

}
