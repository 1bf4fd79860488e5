package ru.jalsania.core.model.events

open class Event<out T> (val content: ViewEvent) {

  // Whether the event has already been handled
  var handled = false

}
