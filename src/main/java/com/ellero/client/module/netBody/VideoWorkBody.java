/*
 * Request body describing a user video entry with roleId, title, userVideoUrl and videoId.
 */
package com.ellero.client.module.netBody;

public class VideoWorkBody {

    /**
     * roleId : 0
     * title :
     * userVideoUrl :
     * videoId : 0
     */

    public int roleId;
    public String title;
    public String userVideoUrl;
    public int videoId;

    /**
     * roleId and videoId are both int, and title and userVideoUrl are both String, so swapping the
     * arguments within either pair compiles.
     */
    public VideoWorkBody(int roleId, String title, String userVideoUrl, int videoId) {
        this.roleId = roleId;
        this.title = title;
        this.userVideoUrl = userVideoUrl;
        this.videoId = videoId;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserVideoUrl() {
        return userVideoUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserVideoUrl(String userVideoUrl) {
        this.userVideoUrl = userVideoUrl;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
