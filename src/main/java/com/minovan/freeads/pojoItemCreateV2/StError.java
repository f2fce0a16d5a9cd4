/*
 * Holds an error's azType and azCode strings, each filled by Gson from the same-named key;
 * PojoResponseItemCreate also uses this type for its stError field.
 */
package com.minovan.freeads.pojoItemCreateV2;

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
