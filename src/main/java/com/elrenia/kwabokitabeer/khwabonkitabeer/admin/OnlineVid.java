/*
 * Holds one video entry as six strings. Firebase Realtime Database reads and writes it under
 * property names taken from its getters, such as vidId and videoplayerId.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

public class OnlineVid {
    private String vidId;
    private String vidNo;
    private String vidTitle;
    private String vidDetail;
    private String videoplayerId;
    private String vidMinutes;

    /**
     * The public no-argument constructor lets Firebase create instances when mapping snapshots to
     * this class, as the admin list adapter does.
     */
    public OnlineVid(){}

    /**
     * addYears passes the database push key as vidId, so each entry carries its own key.
     */
    public OnlineVid(String vidId, String vidNo, String vidTitle, String vidDetail, String videoplayerId,String vidminutes) {
        this.vidId = vidId;
        this.vidNo = vidNo;
        this.vidTitle = vidTitle;
        this.vidDetail = vidDetail;
        this.videoplayerId = videoplayerId;
        this.vidMinutes=vidminutes;


    }

    public String getVidId() {
        return vidId;
    }

    public String getVidNo() {
        return vidNo;
    }

    public String getVidTitle() {
        return vidTitle;
    }

    public String getVidDetail(){
        return vidDetail;
    }
    public String getVideoplayerId(){
        return videoplayerId;
    }
    public String getVidMinutes() {
        return vidMinutes;
    }
}
