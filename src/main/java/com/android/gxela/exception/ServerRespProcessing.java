/*
 * Unchecked exception carrying a server error message together with the response code that caused
 * it.
 */
package com.android.gxela.exception;

public class ServerRespProcessing extends RuntimeException {
    public int serverRespCode;

    public ServerRespProcessing(String message, int serverRespCode) {
        super(message);
        this.serverRespCode = serverRespCode;
    }
}
