/*
 * Holds one building's id, name, list of FloorBean entries and four position and size values,
 * forming the middle level between HospitalBean and FloorBean; every accessor only reads or writes
 * a field.
 */
package com.torrivio.health.huashan.bean;

import java.util.List;

public class BuildingBean {

	String building_id = "";
	String building_name = "";
	/**
	 * Starts as null, not an empty list, so callers must null-check it before iterating.
	 */
	List<FloorBean> floors = null;

	/**
	 * Position and size are kept as strings defaulting to "", so any numeric use needs parsing and
	 * must handle the empty default, which Integer.parseInt rejects with a NumberFormatException.
	 */
	String building_position_X = "";
	String building_position_Y = "";
	String building_position_width = "";
	String building_position_height = "";

	public String getBuilding_id() {
		return building_id;
	}

	public void setBuilding_id(String building_id) {
		this.building_id = building_id;
	}

	public String getBuilding_name() {
		return building_name;
	}

	public void setBuilding_name(String building_name) {
		this.building_name = building_name;
	}

	public List<FloorBean> getFloors() {
		return floors;
	}

	public void setFloors(List<FloorBean> floors) {
		this.floors = floors;
	}

	public String getBuilding_position_X() {
		return building_position_X;
	}

	public void setBuilding_position_X(String building_position_X) {
		this.building_position_X = building_position_X;
	}

	public String getBuilding_position_Y() {
		return building_position_Y;
	}

	public void setBuilding_position_Y(String building_position_Y) {
		this.building_position_Y = building_position_Y;
	}

	public String getBuilding_position_width() {
		return building_position_width;
	}

	public void setBuilding_position_width(String building_position_width) {
		this.building_position_width = building_position_width;
	}

	public String getBuilding_position_height() {
		return building_position_height;
	}

	public void setBuilding_position_height(String building_position_height) {
		this.building_position_height = building_position_height;
	}

}
