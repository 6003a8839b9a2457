/*
 * Realm model with plain getters and setters, and every field may be null. Because id is the
 * primary key, a second object with the same game id cannot be created, only updated through
 * Realm's insert-or-update calls. gamesize is kept as text, not as a number.
 */
package com.telvatia.platform.gamebox.model.RealmModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 下载记录：一款游戏一条，id 为游戏 id（主键），供“我的下载”列出
 */
public class DownloadRealmModel extends RealmObject {

    @PrimaryKey
    private String id;
    private String icon;
    private String name;
    private String downloadUrl;
    private String packName;
    private String gamesize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }
}
