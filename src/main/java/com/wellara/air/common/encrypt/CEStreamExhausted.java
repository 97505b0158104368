/*
 * Checked I/O exception that carries no message and adds no members.
 */
package com.wellara.air.common.encrypt;

import java.io.IOException;

public class CEStreamExhausted extends IOException {

}
