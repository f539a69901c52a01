/*
 * Holds app-wide string constants: a base server URL, JavaMail SMTP property keys each paired with
 * a value, and the sender, subject and message texts for an OTP mail.
 */
package com.example.shail.primaryschoolkadu;

public class Constants {
    /**
     * url is not final, so it can be reassigned while the app runs.
     */
    public static String url = "https://school-app.example/primaryschool/";

    public static final String SmatphostValue = "smtp.gmail.com";

    /**
     * Each key constant names a JavaMail session property and pairs by name with a Value constant;
     * the two ports stay separate, 587 for mail.smtp.port and 465 for the socket factory port.
     */
    public static final String Smtphostkey = "mail.smtp.host";
    public static final String Sslauthnticationkey = "mail.smtp.auth";
    public static final String SslclassfactoryValue = "javax.net.ssl.SSLSocketFactory";
    public static final String Sslclassfactorykey = "mail.smtp.socketFactory.class";

    public static final String SslsmtpportValue = "587";

    public static final String Sslsmtpportkey = "mail.smtp.port";
    public static final String SslsocketportValue = "465";

    public static final String Sslsocketportkey = "mail.smtp.socketFactory.port";
    public static final String SslauthnticationValue = "true";

    public static final String ADMINEmail = "admin@mail.example";
    public static final String ADMINPassword = "ADMIN_PASSWORD_PLACEHOLDER";
    public static final String OTPSUBJECT = "OTP From Pay Slip Lakhtar-1";
    public static final String OTPMessage = "Otp Verification Code :";
    public static final String Message = "Attempt to Authenticate..";
    public static final String Emailotp = "Otp sent..your Emailid..";


}
