/*
 * Event class with no fields; receivers react to its type alone.
 */
package com.ellero.client.event;

public class NextQuestionEvent {

}
