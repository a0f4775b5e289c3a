package com.fenbedex.inderlok.Model.otp;

/**
 * Reply model of sendOTP and mobileCheckSMS, which no screen here calls.
 */
public class OtpResponse{
}
