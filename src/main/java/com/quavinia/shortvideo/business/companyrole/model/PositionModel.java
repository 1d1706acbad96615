package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

/**
 * Event with a picked job title: type 1 carries the name itself, otherwise vid and nid index
 * positionTypes and their positions.
 */
public class PositionModel {
    private int type;
    private String name;
    private int vid;
    private int nid;
    private List<PositionType> positionTypes;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getVid() {
        return vid;
    }

    public int getNid() {
        return nid;
    }

    public List<PositionType> getPositionTypes() {
        return positionTypes;
    }

    public static class PositionType {
        private List<Position> positions;

        public List<Position> getPositions() {
            return positions;
        }

        public static class Position {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
