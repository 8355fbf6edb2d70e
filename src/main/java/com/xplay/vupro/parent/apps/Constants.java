package com.xplay.vupro.parent.apps;

/**
 * This build's settings: the user agent that the web views send and the addresses of the app's
 * web pages, served from this machine.
 */
public class Constants {

    public static String ua() {
        return "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    }

    public static String lp() {
        return "http://localhost:8080/";
    }

    public static String qr() {
        return "qr.html";
    }

    public static String sp() {
        return "sports.html";
    }
}
