/*
 * Jackson-mapped model for one algorithm, with its rotation and moves as strings under JSON keys
 * of the same names; null fields are left out when writing, and rotation is written before moves.
 */
package com.melvivan.mcalgodb.premium.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "rotation",
        "moves"
})
public class PremiumAlgo {
    @JsonProperty("rotation")
    private String rotation;

    @JsonProperty("moves")
    private String moves;

    @JsonProperty("rotation")
    public String getRotation() {
        return rotation;
    }

    @JsonProperty("rotation")
    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    @JsonProperty("moves")
    public String getMoves() {
        return moves;
    }

    @JsonProperty("moves")
    public void setMoves(String moves) {
        this.moves = moves;
    }
}
