/*
 * Serializable holder for one character record whose fields parallel the columns of
 * DBModel.CharsTbl. The four-argument constructor leaves _ID at 0 and group null, so those are set
 * separately. getImage, getSound and getScore read imagelink, soundLink and Gscore, and the score
 * is kept as a String.
 */
package com.dorrerix.baybayin.Model;

import java.io.Serializable;

public class CharModel implements Serializable {
    /**
     * Row id; it is public and set directly, since no accessor covers it.
     */
    public long _ID;
    public String title;
    public String group;
    public String imagelink;
    public String soundLink;
    public String Gscore;

    public CharModel() {
    }

    public CharModel(String title, String imagelink, String soundLink, String Gscore) {
        this.title = title;
        this.imagelink = imagelink;
        this.soundLink = soundLink;
        this.Gscore = Gscore;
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

    public String getSound() {
        return soundLink;
    }

    public void setSound(String soundLink) {
        this.soundLink = soundLink;
    }

    public String getScore() {
        return Gscore;
    }

    public void setScore(String score) {
        this.Gscore = score;
    }


}
