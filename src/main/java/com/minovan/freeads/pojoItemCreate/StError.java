/*
 * Holds the two strings of an error, azCode and azType, each filled by Gson from the key of the
 * same name.
 */
package com.minovan.freeads.pojoItemCreate;

import com.google.gson.annotations.SerializedName;

public class StError {

    @SerializedName("azCode")
    private String azCode;
    @SerializedName("azType")
    private String azType;

    public String getAzType() {
        return azType;
    }

    public void setAzType(String azType) {
        this.azType = azType;
    }
}
