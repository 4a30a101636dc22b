/*
 * Record for one word entry whose fields parallel DBModel.WordsTbl. Unlike the other models it
 * does not implement Serializable. The two-argument constructor sets only title and imagelink, so
 * group stays null and _ID stays 0.
 */
package com.dorrerix.baybayin.Model;

public class WordsModel {
    public long _ID;
    public String title;
    public String group;
    public String imagelink;

    public WordsModel() {
    }

    public WordsModel(String title, String imagelink) {
        this.title = title;
        this.imagelink = imagelink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getImage() {
        return imagelink;
    }

    public void setImage(String imagelink) {
        this.imagelink = imagelink;
    }


}
