// Stand-in for com.moengage.inbox.core.model.InboxMessage (MoEngage SDK, not served by Maven
// Central; its service can't be reached here).
package com.moengage.inbox.core.model;

import androidx.annotation.Nullable;

import com.moengage.inbox.core.model.actions.NavigationAction;

import java.util.List;

public class InboxMessage {
    private final long id;
    private final String receivedTime;
    private boolean isClicked;
    private final TextContent textContent;
    @Nullable
    private final MediaContent mediaContent;
    private final List<NavigationAction> action;
    @Nullable
    private final String couponCode;

    public InboxMessage(long id, String receivedTime, boolean isClicked, TextContent textContent,
            @Nullable MediaContent mediaContent, List<NavigationAction> action, @Nullable String couponCode) {
        this.id = id;
        this.receivedTime = receivedTime;
        this.isClicked = isClicked;
        this.textContent = textContent;
        this.mediaContent = mediaContent;
        this.action = action;
        this.couponCode = couponCode;
    }

    public long getId() {
        return id;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public TextContent getTextContent() {
        return textContent;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public List<NavigationAction> getAction() {
        return action;
    }

    @Nullable
    public String getCouponCode() {
        return couponCode;
    }
}
