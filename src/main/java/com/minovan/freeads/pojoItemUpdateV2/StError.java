/*
 * Maps the stError object of the V2 update reply; Gson sets its fields from the azCode and azType
 * keys.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

public class StError {

    @SerializedName("azCode")
    private String azCode;

    public void setAzType(String azType) {
        this.azType = azType;
    }

    @SerializedName("azType")
    private String azType;

    public String getAzType() {
        return azType;
    }

}
