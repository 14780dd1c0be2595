package com.pelrazo.framework.bean.detail;

/**
 * Posted sticky by the camp clock-in result page to ask the plan page to start the plan again.
 */
public class TryAgainEvent {
}
