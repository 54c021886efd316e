// Stand-in for the WebDSL compiler front end's parser (xtc-parse-webdsl): reads FILE(path) and
// parses only the data-model part of a WebDSL application or module, into the terms the data-model
// conversion matches:
//   ApplicationDefs(name, defs, sections) for "application name", ModuleDefs(name, defs, sections)
//   for "module name", where defs are those before the first section and sections are
//   Section(name, defs); a def is Imports(path) or an entity:
//   EntityNoSuper(name, props) for "entity name { ... }", Entity(name, super, props) for
//   "entity name : super { ... }"; a property "name kind sort (annos)" is
//   Property(name, kind, sort, annos), or PropertyNoAnno(name, kind, sort) without annotations;
//   kind Simple() for ::, Ref() for ->, Comp() for <>; sort SimpleSort(x) or GenericSort(x, [sort])
//   for x<sort>; an annotation is SimpleAnno(words), IndexAnno() for index, InverseAnno(entity,
//   property) for inverse=entity.property, CollationAnno(c) for collation=c, or
//   SingleParamAnno(name, value) for any other name=value.
// Everything else (pages, functions, derived properties "name :: sort := expression" up to the end
// of the line, "extend entity" blocks ...) is skipped. Fails, with a message on stderr, when the
// file cannot be read or has no application or module header.
package org.webdsl.webdsl_front;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class xtc_parse_webdsl_0_0 extends Strategy
{
  public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  private static final Pattern TOKEN = Pattern.compile(
      "\\s+|//[^\\n]*|/\\*(?s:.*?)\\*/|(\"(?:\\\\.|[^\"\\\\])*\"|[A-Za-z_][A-Za-z0-9_]*|[0-9]+|::|->|<>|:=|.)");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm path = term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 1 ? term.getSubterm(0) : term;
    if(path.getTermType() != IStrategoTerm.STRING)
      return null;
    return parseFile(context.getFactory(), ((IStrategoString)path).stringValue());
  }

  /** The term of the application or module file at path, or null after a message on stderr. */
  public static IStrategoTerm parseFile(ITermFactory factory, String path)
  {
    try
    {
      String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
      IStrategoTerm result = new Parser(factory, text).unit();
      if(result == null)
        System.err.println(path + ": no application or module header");
      return result;
    }
    catch(IOException e)
    {
      System.err.println("Cannot read " + path + ": " + e.getMessage());
      return null;
    }
  }

  /** Reads the tokens of one file into terms. */
  private static final class Parser
  {
    private final ITermFactory factory;

    private final List<String> tokens = new ArrayList<>();

    private final List<Integer> lines = new ArrayList<>();

    private int pos;

    Parser(ITermFactory factory, String text)
    {
      this.factory = factory;
      Matcher m = TOKEN.matcher(text);
      int line = 1, last = 0;
      while(m.find())
      {
        for(int i = last; i < m.start(); i++)
          line += text.charAt(i) == '\n' ? 1 : 0;
        last = m.start();
        if(m.group(1) != null)
        {
          tokens.add(m.group(1));
          lines.add(line);
        }
      }
    }

    private String peek(int ahead)
    {
      return pos + ahead < tokens.size() ? tokens.get(pos + ahead) : "";
    }

    private String next()
    {
      return pos < tokens.size() ? tokens.get(pos++) : "";
    }

    private boolean isName(String token)
    {
      return !token.isEmpty() && (Character.isLetterOrDigit(token.charAt(0)) || token.charAt(0) == '_');
    }

    private IStrategoTerm appl(String name, IStrategoTerm... args)
    {
      return factory.makeAppl(factory.makeConstructor(name, args.length), args);
    }

    private IStrategoTerm string(String value)
    {
      return factory.makeString(value);
    }

    private IStrategoTerm list(List<IStrategoTerm> elements)
    {
      return factory.makeList(elements.toArray(new IStrategoTerm[0]));
    }

    /** The tokens up to the end of the current line, joined with the given separator. */
    private String restOfLine(String separator)
    {
      int line = lines.get(pos - 1);
      StringBuilder out = new StringBuilder();
      while(pos < tokens.size() && lines.get(pos) == line)
        out.append(out.length() == 0 ? "" : separator).append(next());
      return out.toString();
    }

    private IStrategoTerm unit()
    {
      String kind = next();
      if(!kind.equals("application") && !kind.equals("module"))
        return null;
      String name = restOfLine("");
      List<IStrategoTerm> defs = new ArrayList<>(), sections = new ArrayList<>();
      List<IStrategoTerm> current = defs;
      String sectionName = null;
      while(pos < tokens.size())
      {
        if(!peek(0).equals("section"))
        {
          definition(current);
          continue;
        }
        next();
        if(sectionName != null)
          sections.add(appl("Section", string(sectionName), list(current)));
        sectionName = restOfLine(" ");
        current = new ArrayList<>();
      }
      if(sectionName != null)
        sections.add(appl("Section", string(sectionName), list(current)));
      return appl(kind.equals("application") ? "ApplicationDefs" : "ModuleDefs", string(name), list(defs), list(sections));
    }

    /** Reads one top-level definition into defs, or skips a construct that is not one. */
    private void definition(List<IStrategoTerm> defs)
    {
      String token = next();
      if(token.equals("imports"))
        defs.add(appl("Imports", string(restOfLine(""))));
      else if(token.equals("extend"))
      {
        while(pos < tokens.size() && !peek(0).equals("{"))
          next();
        skip(next());
      }
      else if(token.equals("entity") && isName(peek(0)))
      {
        String name = next();
        String superName = null;
        if(peek(0).equals(":"))
        {
          next();
          superName = next();
        }
        if(!peek(0).equals("{"))
          return;
        next();
        List<IStrategoTerm> props = new ArrayList<>();
        while(pos < tokens.size() && !peek(0).equals("}"))
          member(props);
        next();
        defs.add(superName == null ? appl("EntityNoSuper", string(name), list(props))
            : appl("Entity", string(name), string(superName), list(props)));
      }
      else
        skip(token);
    }

    /** Reads one property of an entity into props, or skips a token of another member. */
    private void member(List<IStrategoTerm> props)
    {
      String kind = peek(1);
      if(!isName(peek(0)) || !(kind.equals("::") || kind.equals("->") || kind.equals("<>")))
      {
        skip(next());
        return;
      }
      IStrategoTerm name = string(next());
      next();
      IStrategoTerm kindTerm = appl(kind.equals("::") ? "Simple" : kind.equals("->") ? "Ref" : "Comp");
      IStrategoTerm sort = sort();
      if(peek(0).equals(":="))
      {
        next();
        restOfLine("");
        return;
      }
      if(!peek(0).equals("("))
      {
        props.add(appl("PropertyNoAnno", name, kindTerm, sort));
        return;
      }
      next();
      List<IStrategoTerm> annos = new ArrayList<>();
      while(pos < tokens.size() && !peek(0).equals(")"))
      {
        if(peek(0).equals(","))
          next();
        else
          annos.add(annotation());
      }
      next();
      props.add(appl("Property", name, kindTerm, sort, list(annos)));
    }

    private IStrategoTerm sort()
    {
      String name = next();
      if(!peek(0).equals("<"))
        return appl("SimpleSort", string(name));
      next();
      IStrategoTerm argument = sort();
      if(peek(0).equals(">"))
        next();
      return appl("GenericSort", string(name), factory.makeList(argument));
    }

    private IStrategoTerm annotation()
    {
      StringBuilder words = new StringBuilder(next());
      if(peek(0).equals("="))
      {
        next();
        StringBuilder value = new StringBuilder();
        while(pos < tokens.size() && !peek(0).equals(",") && !peek(0).equals(")"))
          value.append(next());
        String text = value.toString().replaceAll("^\"|\"$", "");
        int dot = text.indexOf('.');
        if(words.toString().equals("inverse") && dot > 0)
          return appl("InverseAnno", string(text.substring(0, dot)), string(text.substring(dot + 1)));
        if(words.toString().equals("collation"))
          return appl("CollationAnno", string(text));
        return appl("SingleParamAnno", string(words.toString()), string(text));
      }
      while(pos < tokens.size() && !peek(0).equals(",") && !peek(0).equals(")"))
        words.append(' ').append(next());
      return words.toString().equals("index") ? appl("IndexAnno") : appl("SimpleAnno", string(words.toString()));
    }

    /** Skips a token that was read; an opening brace or parenthesis skips up to its closing one. */
    private void skip(String token)
    {
      String close = token.equals("{") ? "}" : token.equals("(") ? ")" : null;
      if(close == null)
        return;
      while(pos < tokens.size() && !peek(0).equals(close))
        skip(next());
      next();
    }
  }
}
