/*
 * Serializable base for configs that carry a mutable maximumSides limit.
 */
package config;

import java.io.Serializable;

public abstract class BaseConfig implements Serializable { public int maximumSides; }
