/*
 * Declares an empty class with no properties, parameters or behaviour.
 */
package com.velbeto.dongbaohui.homesmodule.bean

class Clause
