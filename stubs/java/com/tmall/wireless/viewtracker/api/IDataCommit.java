package com.tmall.wireless.viewtracker.api;

import java.util.HashMap;

/**
 * Stand-in for Tmall ViewTracker's data-commit hook (analytics SDK, not served): where a traced
 * click would be handed to the app.
 */
public interface IDataCommit {
    void commitClickEvent(HashMap<String, Object> commonInfo, String viewName, HashMap<String, Object> viewData);
}
