/*
 * Empty type with no state; its class is the whole signal.
 */
package com.belvoza.taozhischool.event;

public class OpenVipEvent {
    public OpenVipEvent() {
    }
}
