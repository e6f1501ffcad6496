/*
 * Holds one floor's id, name, floor_pic, building_id, floor_index and its list of
 * OfficeDepartmentBean entries, the level below BuildingBean; accessors only read or write fields.
 */
package com.torrivio.health.huashan.bean;

import java.util.List;

public class FloorBean {

	String floor_id = "";
	String floor_name = "";
	String floor_pic = "";
	/**
	 * Stored apart from any BuildingBean whose floors list holds this floor, and nothing here
	 * keeps the two consistent.
	 */
	String building_id = "";
	/**
	 * A string, so ordering floors by it without parsing compares text, putting "10" before "2".
	 */
	String floor_index = "";
	/**
	 * Null until set, not an empty list.
	 */
	List<OfficeDepartmentBean> officedepartments = null;

	public String getFloor_id() {
		return floor_id;
	}

	public void setFloor_id(String floor_id) {
		this.floor_id = floor_id;
	}

	public String getFloor_name() {
		return floor_name;
	}

	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	public String getFloor_pic() {
		return floor_pic;
	}

	public void setFloor_pic(String floor_pic) {
		this.floor_pic = floor_pic;
	}

	public String getBuilding_id() {
		return building_id;
	}

	public void setBuilding_id(String building_id) {
		this.building_id = building_id;
	}

	public String getFloor_index() {
		return floor_index;
	}

	public void setFloor_index(String floor_index) {
		this.floor_index = floor_index;
	}

	public List<OfficeDepartmentBean> getOfficedepartments() {
		return officedepartments;
	}

	public void setOfficedepartments(List<OfficeDepartmentBean> officedepartments) {
		this.officedepartments = officedepartments;
	}

}
