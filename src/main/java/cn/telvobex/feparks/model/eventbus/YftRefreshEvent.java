/*
 * Event class with no fields, so its type is the only information it carries.
 */
package cn.telvobex.feparks.model.eventbus;

public class YftRefreshEvent {
}
