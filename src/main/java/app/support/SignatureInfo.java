/*
 * Pair of a device signing algorithm and a key id, set once at construction and read through
 * package-private getters.
 */
package app.support;

import io.swagger.client.model.Device;

public class SignatureInfo {
	private Device.SignAlgTypeEnum algorithm;
	private String keyId;
	
	public SignatureInfo(Device.SignAlgTypeEnum algorithm, String keyId) {
		this.algorithm = algorithm;
		this.keyId = keyId;
	}
	
	String getKeyId() {
		return keyId;
	}
	
	Device.SignAlgTypeEnum getAlgorithm() {
		return algorithm;
	}
}
