/*
 * Carries an int commit choice given by the sender, readable through the field or getCommitChoice.
 */
package com.ellero.client.event;

public class ChooseComitEvent {

    public int commitChoice;

    public ChooseComitEvent(int commitChoice) {
        this.commitChoice = commitChoice;
    }

    public int getCommitChoice() {
        return commitChoice;
    }
}
