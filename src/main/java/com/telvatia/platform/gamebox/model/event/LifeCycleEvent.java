/*
 * Immutable event holding an activity's name and a status code. toString gives pause only for
 * PAUSE and resume for every other status, including codes that match neither constant.
 */
package com.telvatia.platform.gamebox.model.event;

/**
 * 页面生命周期：status 1 回到前台(onResume)，2 进入后台(onPause)
 */
public class LifeCycleEvent {
    public static final int RESUME = 1;
    public static final int PAUSE = 2;

    private final String activityLocalName;
    private final int status;

    public LifeCycleEvent(String activityLocalName, int status) {
        this.activityLocalName = activityLocalName;
        this.status = status;
    }

    public String getActivityLocalName() {
        return activityLocalName;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return status == PAUSE ? "pause" : "resume";
    }
}
