/*
 * Four keyboard and input actions that callers can pass as values.
 */
package app.core;

public enum InputAction
{
    StartInput, 
    StopInput, 
    ShowKeyboard, 
    HideKeyboard;
}
