/*
 * Checked I/O exception whose message is the text given to the constructor.
 */
package com.wellara.air.common.encrypt;

import java.io.IOException;

public class CEFormatException extends IOException {

	public CEFormatException(String archive) {
		super(archive);
	}
}
