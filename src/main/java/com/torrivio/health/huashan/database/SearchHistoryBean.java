/*
 * Holds one search-history entry as two public string fields.
 */
package com.torrivio.health.huashan.database;

public class SearchHistoryBean {
    public String doctor_id;
    public String search_name;
}
