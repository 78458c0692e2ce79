/*
 * Event object with no data; its type alone is the signal.
 */
package cn.telvobex.feparks.model.eventbus;

public class LoginOutEvent {
}
