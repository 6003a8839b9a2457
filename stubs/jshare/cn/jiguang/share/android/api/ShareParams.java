// Stand-in for the JShare SDK (cn.jiguang.share.android.api.ShareParams): what to share.
// shareType 1 = text, 2 = image, 3 = web page.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    private String title;
    private String text;
    private String url;
    private String imagePath;
    private Bitmap imageData;
    private int shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    @Override
    public String toString() {
        return "ShareParams{shareType=" + shareType + ", title=" + title + ", text=" + text + ", url=" + url
                + ", imagePath=" + imagePath + ", imageData=" + (imageData != null) + "}";
    }
}
