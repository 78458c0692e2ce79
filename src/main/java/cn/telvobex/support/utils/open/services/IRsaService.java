/*
 * Declares a single method that returns a public key as a String.
 */
package cn.telvobex.support.utils.open.services;

public interface IRsaService {
    String getPublicKey();
}
