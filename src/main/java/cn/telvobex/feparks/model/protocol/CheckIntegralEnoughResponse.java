/*
 * Response carrying a single integer points value, read through getIntegral.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class CheckIntegralEnoughResponse extends Response {
    private int integral;

    public int getIntegral() {
        return integral;
    }
}
