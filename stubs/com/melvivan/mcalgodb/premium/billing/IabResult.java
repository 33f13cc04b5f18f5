/*
 * Stand-in for the in-app billing helper's IabResult (billing is not rebuilt here): a billing
 * response code and its message.
 */
package com.melvivan.mcalgodb.premium.billing;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
