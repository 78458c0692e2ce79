/*
 * Declares a button click callback that takes either a params string or an action with extra
 * strings.
 */
package cn.telvobex.support.utils.open.services.model;

import java.util.ArrayList;

public interface IPopButton {
    void onButtonClick(String params);

    void onButtonClick(String action, ArrayList<String> otherParams);
}
