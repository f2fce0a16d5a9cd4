/*
 * Holds two strings, a type and a code, that Gson reads from the JSON object nested under stError
 * in PojoResponseClassifiedsClientActivationCodeSend.
 */
package com.minovan.freeads.pojotClassifiedsClientActivationCodeSend;

import com.google.gson.annotations.SerializedName;

public class StError {

    @SerializedName("azType")
    private String azType;
    @SerializedName("azCode")
    private String azCode;

    public String getAzCode() {
        return azCode;
    }

    public String getAzType() {
        return azType;
    }

    public void setAzCode(String azCode) {
        this.azCode = azCode;
    }

    public void setAzType(String azType) {
        this.azType = azType;
    }

}
