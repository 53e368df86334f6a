package app.core;

public interface MarkerInterfaceB {
}
