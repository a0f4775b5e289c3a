package com.fenbedex.inderlok.Model;

/**
 * Reply model of login, register and getUsersDetails, which no screen here calls.
 */
public class RegisterResponse{
}
