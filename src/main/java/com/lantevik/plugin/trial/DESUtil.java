/*
 * Wraps DES encryption of strings: text is encoded with the chosen charset, encrypted with a key
 * derived from the key string, and returned as Base64 text, and decrypt reverses these steps. The
 * public encrypt and decrypt methods call the private byte methods, which rebuild the key spec,
 * secret key and cipher on every call.
 */
package com.lantevik.plugin.trial;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {
	/**
	 * Used only when the no-argument constructor is chosen; CommonUtil passes its package name
	 * instead.
	 */
	private String key = "ABCDEFGHIJKLMNOPQRSTWXYZabcdefghijklmnopqrstwxyz0123456789-_.";
	public DESUtil() {
	}
	public DESUtil(String key) {
		this.key = key;
	}

	private byte[] generateKey() {
		SecureRandom sr = new SecureRandom();
		KeyGenerator kGenerator = null;
		try {
			kGenerator = KeyGenerator.getInstance("DES");
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		kGenerator.init(sr);
		SecretKey secretKey = kGenerator.generateKey();
		return secretKey.getEncoded();
	}

    private byte[] encryptBytes(byte[] data){
		byte[] result = null;
		generateKey();
		SecureRandom sr = new SecureRandom();
		DESKeySpec dks = null;
		try {
			// This is the field key, because the local SecretKey of the same name is declared
			// below. DESKeySpec takes the first eight bytes of its default-charset encoding and
			// fails when there are fewer.
			dks = new DESKeySpec(key.getBytes());
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		SecretKeyFactory keyFactory = null;
		try {
			keyFactory = SecretKeyFactory.getInstance("DES");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		SecretKey key = null;
		try {
			key = keyFactory.generateSecret(dks);
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("DES");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		try {
			cipher.init(Cipher.ENCRYPT_MODE, key, sr);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		// Each checked failure above is only printed and the method carries on, and a failed
		// doFinal leaves the result null.
		try {
			result = cipher.doFinal(data);
		}catch (IllegalStateException e) {
			e.printStackTrace();
		}catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		catch (BadPaddingException e) {
			e.printStackTrace();
		}

        return result;
    }

	private byte[] decryptBytes(byte[] data){
		byte[] result = null;
		SecureRandom sr = new SecureRandom();
		generateKey();
		DESKeySpec dks = null;
		try {
			dks = new DESKeySpec(key.getBytes());
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		SecretKeyFactory keyFactory = null;
		try {
			keyFactory = SecretKeyFactory.getInstance("DES");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		SecretKey key = null;
		try {
			key = keyFactory.generateSecret(dks);
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("DES");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		try {
			cipher.init(Cipher.DECRYPT_MODE, key, sr);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		try {
			// Input that was not encrypted with the same key string typically fails padding here
			// and yields null.
			result  = cipher.doFinal(data);
		}catch (IllegalStateException e) {
			e.printStackTrace();
		}catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String decrypt(String data) throws UnsupportedEncodingException {
		return decrypt(data,"UTF-8");
	}

	public String decrypt(String data ,String enCode) throws UnsupportedEncodingException {
		String result = "";
		// A null from decryptBytes makes the String constructor throw NullPointerException, which
		// getLocal catches.
		byte[] dataS = decryptBytes(Base64.decode(data.toCharArray()));
		result = new String(dataS,enCode);
		return result;
	}

	public String encrypt(String data) throws UnsupportedEncodingException {
		return encrypt(data,"UTF-8");
	}

	public String encrypt(String data ,String enCode) throws UnsupportedEncodingException {
		String result = "";
		// The same input and key string give the same output, which CommonUtil relies on to
		// rebuild preference keys.
		byte[] dataS = encryptBytes(data.getBytes(enCode));
		result = new String(Base64.encode(dataS));
		return result;
	}
}
