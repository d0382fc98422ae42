/*
 * Carries the number group tapped in the index list; the list adapter posts one on the default
 * EventBus per row click, readable through getNumberGroup.
 */
package com.ellero.client.event;

import com.ellero.client.module.numreaction.NumReactionIndexData;

public class SelectReactionEvent {
    public NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean numberGroup;

    public SelectReactionEvent(int position, NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean numberGroup) {
        this.numberGroup = numberGroup;
    }

    public NumReactionIndexData.DataBean.NumberOrYearsBean.NumberGroupsBean getNumberGroup() {
        return numberGroup;
    }
}
