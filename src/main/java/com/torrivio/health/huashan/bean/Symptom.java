/*
 * Holds a symptom id and name with plain getters and setters; both fields are package-private.
 */
package com.torrivio.health.huashan.bean;

public class Symptom {

    String Symptom_id,Symptom_name;

    /**
     * Starting both fields as empty text means the getters return "" rather than null, unless a
     * setter is passed null.
     */
    public Symptom() {
        Symptom_id="";
        Symptom_name="";
    }

    public String getSymptom_id() {
        return Symptom_id;

    }

    public void setSymptom_id(String Symptom_id) {
        this.Symptom_id = Symptom_id;
    }

    public String getSymptom_name() {
        return Symptom_name;
    }

    public void setSymptom_name(String Symptom_name) {
        this.Symptom_name = Symptom_name;
    }
}
