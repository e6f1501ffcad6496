/*
 * Holds one body part's id and name, its symptom ids and names as strings, and a list of Symptom
 * objects, each reached through plain getters and setters that do no checks or copying.
 */
package com.torrivio.health.huashan.bean;

import java.util.List;

public class BodyPart {
	
	
	/**
	 * The id and name start as empty strings but the symptom fields start as null, so callers must
	 * null-check those until a setter runs.
	 */
	String part_id = "";
	String part_name = "";
	String symptom_ids = null;
	String symptom_names = null;
	List<Symptom> part_Symptoms = null;
	
	
	public String getPart_id() {
		return part_id;
	}
	public void setPart_id(String part_id) {
		this.part_id = part_id;
	}
	public String getPart_name() {
		return part_name;
	}
	public void setPart_name(String part_name) {
		this.part_name = part_name;
	}
	public String getSymptom_ids() {
		return symptom_ids;
	}
	public void setSymptom_ids(String symptom_ids) {
		this.symptom_ids = symptom_ids;
	}
	public String getSymptom_names() {
		return symptom_names;
	}
	public void setSymptom_names(String symptom_names) {
		this.symptom_names = symptom_names;
	}
	public List<Symptom> getPart_Symptoms() {
		return part_Symptoms;
	}
	public void setPart_Symptoms(List<Symptom> part_Symptoms) {
		this.part_Symptoms = part_Symptoms;
	}
	
	
	
}
