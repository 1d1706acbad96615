package com.quavinia.shortvideo.videoplay.model;

/**
 * EventBus message telling the visitor's player to close.
 */
public class FinishBusModel {
}
