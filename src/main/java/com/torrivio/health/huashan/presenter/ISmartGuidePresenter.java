/*
 * Searches parts by a tag string, and logs in with a username and password.
 */
package com.torrivio.health.huashan.presenter;

public interface ISmartGuidePresenter {


    void getAllParts(String searchTagsStr);

    void login(String userName,String password);

}
