/*
 * Holds the syntax highlighting settings: a parser that splits source into tokens, and a map from
 * token class keys to hex colour strings that the constructor fills with defaults.
 */
package e.j.a.highlight;

import java.util.HashMap;
import java.util.Map;

import prettify.PrettifyParser;

import syntaxhighlight.Parser;

public class HighlightConfig {

  public Parser parser;

  public Map<String, String> colors;

  public HighlightConfig() {
    colors = new HashMap<>();
    colors.put("str", "65B042");
    colors.put("kwd", "E28964");
    colors.put("com", "AEAEAE");
    colors.put("typ", "89bdff");
    colors.put("lit", "ffcb1a");
    colors.put("pun", "ffffff");
    colors.put("pln", "ffffff");
    colors.put("tag", "89bdff");
    colors.put("atn", "bdb76b");
    colors.put("atv", "65B042");

    parser = new PrettifyParser();
  }

}
