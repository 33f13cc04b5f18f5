/*
 * Jackson-mapped model of a category holding its PremiumSituation list under the JSON key
 * "situations". The list starts empty, so the getter returns a non-null list unless null is passed
 * to the setter; only a null list is left out when writing.
 */
package com.melvivan.mcalgodb.premium.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "situations"
})
public class PremiumCategorie {
    @JsonProperty("situations")
    private List<PremiumSituation> premiumSituations = new ArrayList<>();

    /**
     * @return
     *     The situations
     */
    @JsonProperty("situations")
    public List<PremiumSituation> getPremiumSituations() {
        return premiumSituations;
    }

    /**
     * @param premiumSituations
     *     The situations
     */
    @JsonProperty("situations")
    public void setPremiumSituations(List<PremiumSituation> premiumSituations) {
        this.premiumSituations = premiumSituations;
    }
}
