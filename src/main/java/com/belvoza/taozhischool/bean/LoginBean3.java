package com.belvoza.taozhischool.bean;

/**
 * The body of the logout request; it has nothing to say, so it is sent as "{}".
 */
public class LoginBean3 {
}
