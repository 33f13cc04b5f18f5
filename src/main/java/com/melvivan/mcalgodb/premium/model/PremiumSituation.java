/*
 * Jackson model of a premium situation: a JSON object with a name and an algos array, read into
 * premiumAlgos. Null fields are left out when written, and the algo list starts empty, so a
 * missing algos field reads as an empty list.
 */
package com.melvivan.mcalgodb.premium.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "algos"
})
public class PremiumSituation {
    @JsonProperty("name")
    private String name;

    @JsonProperty("algos")
    private List<PremiumAlgo> premiumAlgos = new ArrayList<>();

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("algos")
    public List<PremiumAlgo> getPremiumAlgos() {
        return premiumAlgos;
    }
}
