/*
 * Describes one outgoing call as a URL plus an optional JSON body, with a flag telling whether it
 * is sent as a POST.
 */
package mirono.easibookbustickets.data;

import org.json.JSONObject;

public class DORequest {
    private JSONObject jsonParam;
    private String Url;
    private boolean IsPost;

    public DORequest(String url, JSONObject jsonParam) {
        this.jsonParam = jsonParam;
        this.Url = url;
        // A non-null body makes the request a POST and a null body makes it a non-POST; setPost
        // and setJsonParam can later change either side without updating the other.
        this.IsPost = jsonParam != null;
    }

    public JSONObject getJsonParam() {
        return jsonParam;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isPost() {
        return IsPost;
    }

    public void setJsonParam(JSONObject jsonParam) {
        this.jsonParam = jsonParam;
    }

    public void setPost(boolean post) {
        IsPost = post;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
