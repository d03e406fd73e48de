/*
 * Keeps directions as a list of steps, each reduced to its "instruction" text. Gson fills both
 * levels, and the setters let callers build or replace them by hand.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Directions between two places, as a list of route steps.
 */
public class DirectionResponse extends BaseResponse {
    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    /** One step of the directions. */
    public static class Route {
        /**
         * Only the instruction text of a step is read; Gson ignores any other keys of each route
         * element.
         */
        @SerializedName("instruction")
        private String instruction;

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }
    }
}
