/*
 * Migrates one Transformation term by trying nine rules in a fixed order. Each rule matches the
 * kind of change in subterm 1 (Addition, Removal, Substitution, Move) and checks the nodes that
 * location subterm 0 resolves to inside the term held by f_574. The first rule whose pattern and
 * migration over the term held by e_574 both succeed returns the migrated term, bracketed by
 * report$Start and report$End calls. A rule that fails restores the input term before the next
 * rule runs, and several rules send migration failures to report_failure_1_0 before falling
 * through. When no rule returns, a migrate_0_2_fragment_0 that shares both references handles the
 * term, and its result, null included, is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Tries the migration rules for Transformation terms in order and falls back
 * to migrate_0_2_fragment_0 when none of them applies.
 */
@SuppressWarnings("all")
final class migrate_0_2_fragment_1 extends Strategy 
{ 
	/**
	 * Term that every location lookup (get$Location, the get$...Parent$Location variants and
	 * get$Type) resolves against, and that is also passed as the last term argument to the
	 * attribute migrations. The reference object itself is handed to lifted893, lifted901 and
	 * migrate_0_2_fragment_0, so they read whatever value it holds when they run. A rule that
	 * needs it does not match while it holds null.
	 */
	TermReference f_574;
	/**
	 * Term that each rule's migration step is applied to (identity_migration_0_0, the attribute
	 * type change, remove and rename migrations, and object$Conveyor_4_4). No rule reaches its
	 * migration while this holds null, and such a rule then fails or goes to failure reporting.
	 */
	TermReference e_574;

	/**
	 * Returns the result of the first rule that fully succeeds, otherwise the fallback fragment's
	 * result. Every rule overwrites term as it goes, so each one ends by resetting term to the
	 * saved input before the next rule is tried.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory factory = context.getFactory();
		final IStrategoTerm old_term = term;
		// The constructor is read once and is null for anything that is not an application, so the
		// first four rules are skipped for lists, strings and other non-application terms.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Rule for an Addition whose added subterm is an Inverse node. The whole transformation is
		// reported with const130, and the migration is the identity.
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm matched = null;
			// A Transformation is destructured the same way in every rule: subterm 0 is a location
			// and subterm 1 is the change.
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
			{
				IStrategoTerm added = change.getSubterm(0);
				if(added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)added).getConstructor())
				{
					matched = term;
					// The report$Start result is only checked for failure. It is then replaced by
					// the identity migration's result on the term held by e_574, not by anything
					// derived from the transformation.
					term = report$Start_0_1.instance.invoke(context, matched, editor_2.const130);
					if(term != null && e_574.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, e_574.value);
						if(term != null)
						{
							// report$End receives the migration output, and its result is what the
							// rule returns.
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Failed steps may have left term as a looked-up node or null, so the input is
			// restored before the next rule tries its own match.
			term = old_term;
		}
		// Rule for a Removal whose location, resolved in the term held by f_574, is an Inverse
		// node. That Inverse node is reported with const131, and the migration is the identity.
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm inverse = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && f_574.value != null)
			{
				term = get$Location_0_1.instance.invoke(context, f_574.value, location);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
				{
					inverse = term;
					term = report$Start_0_1.instance.invoke(context, inverse, editor_2.const131);
					if(term != null && e_574.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, e_574.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			term = old_term;
		}
		// Rule for a Substitution that makes a Length larger on an attribute of primitive type.
		// The entity four levels above the location is reported with const132, and the migration
		// is the identity.
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm newLength = null;
			IStrategoTerm oldLength = null;
			IStrategoTerm location = null;
			IStrategoTerm newLengthInt = null;
			IStrategoTerm entity = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
			{
				newLength = change.getSubterm(0);
				if(f_574.value != null)
				{
					// The parent of the location must be Length(oldLength), so the substituted
					// value is the new length.
					term = get$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor())
					{
						oldLength = term.getSubterm(0);
						// Both lengths go through make_int_0_0 before comparison, and either
						// conversion failing ends the rule.
						term = make_int_0_0.instance.invoke(context, newLength);
						if(term != null)
						{
							newLengthInt = term;
							term = make_int_0_0.instance.invoke(context, oldLength);
							if(term != null)
							{
								term = factory.makeTuple(newLengthInt, term);
								// gt_0_0 on the pair (new, old) succeeds only when the new length
								// is larger. For example, 20 over 10 matches, while 10 over 20 or
								// 10 over 10 fails and leaves the term to later rules or the
								// fallback.
								term = gt_0_0.instance.invoke(context, term);
								if(term != null && f_574.value != null)
								{
									// The node three levels up must be Att(Name(_), PrimType(_),
									// _). Only the first two of its three subterms are checked.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attName = term.getSubterm(0);
										if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
										{
											IStrategoTerm attType = term.getSubterm(1);
											if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() && f_574.value != null)
											{
												// The node four levels up is taken as the entity,
												// and it is only used as the report target.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
												if(term != null)
												{
													entity = term;
													term = report$Start_0_1.instance.invoke(context, entity, editor_2.const132);
													if(term != null && e_574.value != null)
													{
														term = identity_migration_0_0.instance.invoke(context, e_574.value);
														if(term != null)
														{
															term = report$End_0_0.instance.invoke(context, term);
															if(term != null)
															{
																return term;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = old_term;
		}
		// Rule for a Substitution that changes an attribute's primitive type name. It runs
		// attribute_type_change_migration_0_5 and reports through the failure path when that
		// migration fails.
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm attName = null;
			IStrategoTerm oldTypeName = null;
			IStrategoTerm newTypeName = null;
			IStrategoTerm entity = null;
			IStrategoTerm result = null;
			IStrategoTerm savedEntity = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Any break out of this label skips the rest of the rule and lands on the restoration
			// of the input term.
			typeChangeRule:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					newTypeName = change.getSubterm(0);
					if(f_574.value != null)
					{
						// The parent of the location must be Name(oldTypeName), which makes the
						// substituted value the new type name.
						term = get$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
						{
							oldTypeName = term.getSubterm(0);
							if(f_574.value != null)
							{
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
									{
										attName = attNameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											// The rule applies only when the attribute's PrimType
											// name equals oldTypeName. Reference equality is tried
											// first as a shortcut before the structural match.
											if(primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor() && (primTypeName.getSubterm(0) == oldTypeName || oldTypeName.match(primTypeName.getSubterm(0))) && f_574.value != null)
											{
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
												if(term != null)
												{
													entity = term;
													// The entity is kept in several variables because
													// term is overwritten by the report and migration
													// calls.
													savedEntity = term;
													IStrategoTerm beforeStart = term;
													IStrategoTerm reportTarget = null;
													reportTarget = term;
													term = report$Start_0_1.instance.invoke(context, reportTarget, editor_2.const116);
													// On success this block is left with result set.
													// Otherwise control falls into the failure reporting
													// below, which never sets result.
													typeChangeMigrated:
													{
														if(term != null && e_574.value != null)
														{
															// The migration receives the term held by e_574, the
															// attribute name, the old and new type names, the
															// entity and the term held by f_574.
															term = attribute_type_change_migration_0_5.instance.invoke(context, e_574.value, attName, oldTypeName, newTypeName, entity, f_574.value);
															if(term != null)
															{
																term = report$End_0_0.instance.invoke(context, term);
																if(term != null)
																{
																	result = term;
																	break typeChangeMigrated;
																}
															}
														}
														// The failure path starts again from the entity. A
														// fresh reference capturing the entity is created
														// and handed to lifted875 for report_failure_1_0.
														term = beforeStart;
														TermReference failedTerm = new TermReference();
														if(failedTerm.value == null)
														{
															failedTerm.value = term;
														}
														else if(failedTerm.value != term && !failedTerm.value.match(term))
														{
															break typeChangeRule;
														}
														// The SSL_stacktrace_get_all_frame_names primitive
														// turns the current term into the list of stack
														// frame names passed to report_failure_1_0. A null
														// from it abandons the rule.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if(term == null)
														{
															break typeChangeRule;
														}
														lifted875 failureReporter = new lifted875();
														failureReporter.v_306 = failedTerm;
														// Even when report_failure_1_0 returns a term,
														// result is still null, so the check after the block
														// does not return and the rule falls through to the
														// next one.
														term = report_failure_1_0.instance.invoke(context, term, failureReporter);
														if(term == null)
														{
															break typeChangeRule;
														}
													}
													term = savedEntity;
													if(result != null)
													{
														term = result;
														return term;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = old_term;
		}
		// Rule for substituting a DeclType(Name(_)) inside a primitive-typed attribute, migrated
		// through object$Conveyor_4_4. By this point term is the original input again, so that
		// input is saved for restoration.
		IStrategoTerm savedTerm1 = term;
		IStrategoTerm declLocation = null;
		IStrategoTerm declTypeName = null;
		IStrategoTerm primTypeName = null;
		// These references are created fresh on every invocation, so each first binding below
		// always succeeds. They are shared with lifted893 by reference, so the conveyor strategy
		// sees the values bound here.
		TermReference declType = new TermReference();
		TermReference matchedAttName = new TermReference();
		IStrategoTerm declEntity = null;
		TermReference attName = new TermReference();
		IStrategoTerm declResult = null;
		IStrategoTerm programTerm = null;
		IStrategoTerm programTerm2 = null;
		IStrategoTerm programTerm3 = null;
		IStrategoTerm declTypeNameStr = null;
		IStrategoTerm entityTypeName = null;
		IStrategoTerm savedDeclTypeName = null;
		IStrategoTerm started = null;
		declTypeRule:
		{
			// This rule tests the constructor on term directly instead of reusing cons.
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				declLocation = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					IStrategoTerm substituted = change.getSubterm(0);
					if(substituted.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)substituted).getConstructor())
					{
						IStrategoTerm declTypeNameTerm = substituted.getSubterm(0);
						if(declTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeNameTerm).getConstructor())
						{
							declTypeName = declTypeNameTerm.getSubterm(0);
							if(f_574.value != null)
							{
								term = f_574.value;
								programTerm = f_574.value;
								// The parent of the location must be Att(Name(attName),
								// PrimType(Name(primTypeName)), _), which means the DeclType being
								// substituted sits directly inside an attribute.
								term = get$Parent$Location_0_1.instance.invoke(context, term, declLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
									{
										if(attName.value == null)
										{
											attName.value = attNameTerm.getSubterm(0);
										}
										else if(attName.value != attNameTerm.getSubterm(0) && !attName.value.match(attNameTerm.getSubterm(0)))
										{
											break declTypeRule;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeNameTerm = attType.getSubterm(0);
											if(primTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeNameTerm).getConstructor())
											{
												primTypeName = primTypeNameTerm.getSubterm(0);
												term = programTerm;
												programTerm2 = programTerm;
												// The node three levels up becomes declEntity. It is
												// used for the message and passed to the conveyor.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declLocation);
												if(term != null)
												{
													declEntity = term;
													term = programTerm2;
													programTerm3 = programTerm2;
													// get$Type resolves the new declared type name
													// against the term held by f_574. Failure to find it
													// ends the rule.
													term = get$Type_0_1.instance.invoke(context, term, declTypeName);
													if(term != null)
													{
														if(declType.value == null)
														{
															declType.value = term;
														}
														else if(declType.value != term && !declType.value.match(term))
														{
															break declTypeRule;
														}
														term = programTerm3;
														if(declType.value != null)
														{
															// get$Att$Of$Type collects attributes of the
															// looked-up type for the primitive type name.
															// getfirst_1_0 then keeps the first element that
															// lifted892 accepts, and that element must be an Att
															// with a Name.
															term = get$Att$Of$Type_0_2.instance.invoke(context, declType.value, primTypeName, f_574.value);
															if(term != null)
															{
																term = getfirst_1_0.instance.invoke(context, term, lifted892.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm foundAttName = term.getSubterm(0);
																	if(foundAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundAttName).getConstructor())
																	{
																		if(matchedAttName.value == null)
																		{
																			matchedAttName.value = foundAttName.getSubterm(0);
																		}
																		else if(matchedAttName.value != foundAttName.getSubterm(0) && !matchedAttName.value.match(foundAttName.getSubterm(0)))
																		{
																			break declTypeRule;
																		}
																		if(declType.value != null)
																		{
																			// type$Name is applied both to the declared type and
																			// to the entity, giving the two names used in the
																			// report.
																			term = type$Name_0_0.instance.invoke(context, declType.value);
																			if(term != null)
																			{
																				declTypeNameStr = term;
																				savedDeclTypeName = term;
																				term = type$Name_0_0.instance.invoke(context, declEntity);
																				if(term != null)
																				{
																					entityTypeName = term;
																					term = savedDeclTypeName;
																					if(attName.value != null)
																					{
																						// Builds the list [const122, entity type name,
																						// const121, attribute name] followed by the elements
																						// of constCons17. concat_strings_0_0 then joins
																						// these into the report message.
																						term = factory.makeListCons(editor_2.const122, factory.makeListCons(entityTypeName, factory.makeListCons(editor_2.const121, factory.makeListCons(attName.value, (IStrategoList)editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							// The declared type's name is the report target
																							// here, unlike the earlier rules that report an
																							// entity.
																							term = report$Start_0_1.instance.invoke(context, declTypeNameStr, term);
																							if(term != null)
																							{
																								started = term;
																								IStrategoTerm startedSaved = term;
																								declTypeMigrated:
																								{
																									if(e_574.value != null)
																									{
																										term = e_574.value;
																										lifted893 conveyorStrategy = new lifted893();
																										conveyorStrategy.y_287 = declType;
																										conveyorStrategy.z_287 = matchedAttName;
																										conveyorStrategy.c_288 = attName;
																										conveyorStrategy.f_574 = f_574;
																										// Runs object$Conveyor_4_4 on the term held by e_574
																										// with four strategy arguments (lifted893, _Id,
																										// flush$Update$Cache_0_0, _Id) and four term
																										// arguments (that same term, declEntity, the term
																										// held by f_574 and the attribute name).
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStrategy, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, e_574.value, declEntity, f_574.value, attName.value);
																										if(term != null)
																										{
																											declResult = term;
																											break declTypeMigrated;
																										}
																									}
																									// On conveyor failure this rule takes the same
																									// stack-frame reporting path as the type change
																									// rule, using lifted899, and then falls through.
																									term = startedSaved;
																									TermReference failedTerm = new TermReference();
																									if(failedTerm.value == null)
																									{
																										failedTerm.value = term;
																									}
																									else if(failedTerm.value != term && !failedTerm.value.match(term))
																									{
																										break declTypeRule;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null)
																									{
																										break declTypeRule;
																									}
																									lifted899 failureReporter = new lifted899();
																									failureReporter.x_297 = failedTerm;
																									term = report_failure_1_0.instance.invoke(context, term, failureReporter);
																									if(term == null)
																									{
																										break declTypeRule;
																									}
																								}
																								// Unlike the type change, remove and rename rules,
																								// report$End runs after the labelled block. A
																								// failing report$End therefore also drops through to
																								// the restoration of the input.
																								term = started;
																								if(declResult != null)
																								{
																									term = report$End_0_0.instance.invoke(context, declResult);
																									if(term != null)
																									{
																										return term;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Undoes whatever the declared-type rule left in term before the second variant is tried.
		term = savedTerm1;
		// Second declared-type rule, identical in shape to the first but using lifted900 to pick
		// the attribute and const123 as the message prefix. It is only reached when the first
		// variant did not return, for example when lifted892 accepted none of the attributes.
		IStrategoTerm savedTerm2 = term;
		IStrategoTerm declLocation2 = null;
		IStrategoTerm declTypeName2 = null;
		IStrategoTerm primTypeName2 = null;
		TermReference declType2 = new TermReference();
		TermReference matchedAttName2 = new TermReference();
		IStrategoTerm declEntity2 = null;
		TermReference attName2 = new TermReference();
		IStrategoTerm declResult2 = null;
		IStrategoTerm programTerm4 = null;
		IStrategoTerm programTerm5 = null;
		IStrategoTerm programTerm6 = null;
		IStrategoTerm declTypeNameStr2 = null;
		IStrategoTerm entityTypeName2 = null;
		IStrategoTerm savedDeclTypeName2 = null;
		IStrategoTerm started2 = null;
		declTypeRule2:
		{
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				declLocation2 = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					IStrategoTerm substituted = change.getSubterm(0);
					if(substituted.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)substituted).getConstructor())
					{
						IStrategoTerm declTypeNameTerm = substituted.getSubterm(0);
						if(declTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeNameTerm).getConstructor())
						{
							declTypeName2 = declTypeNameTerm.getSubterm(0);
							if(f_574.value != null)
							{
								term = f_574.value;
								programTerm4 = f_574.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, declLocation2);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
									{
										if(attName2.value == null)
										{
											attName2.value = attNameTerm.getSubterm(0);
										}
										else if(attName2.value != attNameTerm.getSubterm(0) && !attName2.value.match(attNameTerm.getSubterm(0)))
										{
											break declTypeRule2;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeNameTerm = attType.getSubterm(0);
											if(primTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeNameTerm).getConstructor())
											{
												primTypeName2 = primTypeNameTerm.getSubterm(0);
												term = programTerm4;
												programTerm5 = programTerm4;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declLocation2);
												if(term != null)
												{
													declEntity2 = term;
													term = programTerm5;
													programTerm6 = programTerm5;
													term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
													if(term != null)
													{
														if(declType2.value == null)
														{
															declType2.value = term;
														}
														else if(declType2.value != term && !declType2.value.match(term))
														{
															break declTypeRule2;
														}
														term = programTerm6;
														if(declType2.value != null)
														{
															term = get$Att$Of$Type_0_2.instance.invoke(context, declType2.value, primTypeName2, f_574.value);
															if(term != null)
															{
																// The only difference in attribute selection from
																// the first variant is this filter strategy.
																term = getfirst_1_0.instance.invoke(context, term, lifted900.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm foundAttName = term.getSubterm(0);
																	if(foundAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundAttName).getConstructor())
																	{
																		if(matchedAttName2.value == null)
																		{
																			matchedAttName2.value = foundAttName.getSubterm(0);
																		}
																		else if(matchedAttName2.value != foundAttName.getSubterm(0) && !matchedAttName2.value.match(foundAttName.getSubterm(0)))
																		{
																			break declTypeRule2;
																		}
																		if(declType2.value != null)
																		{
																			term = type$Name_0_0.instance.invoke(context, declType2.value);
																			if(term != null)
																			{
																				declTypeNameStr2 = term;
																				savedDeclTypeName2 = term;
																				term = type$Name_0_0.instance.invoke(context, declEntity2);
																				if(term != null)
																				{
																					entityTypeName2 = term;
																					term = savedDeclTypeName2;
																					if(attName2.value != null)
																					{
																						// The message differs from the first variant only in
																						// its leading constant.
																						term = factory.makeListCons(editor_2.const123, factory.makeListCons(entityTypeName2, factory.makeListCons(editor_2.const121, factory.makeListCons(attName2.value, (IStrategoList)editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							term = report$Start_0_1.instance.invoke(context, declTypeNameStr2, term);
																							if(term != null)
																							{
																								started2 = term;
																								IStrategoTerm startedSaved = term;
																								declTypeMigrated2:
																								{
																									if(e_574.value != null)
																									{
																										term = e_574.value;
																										// lifted901 receives this variant's own references,
																										// so the bindings made in the first variant never
																										// leak into this one.
																										lifted901 conveyorStrategy = new lifted901();
																										conveyorStrategy.g_286 = declType2;
																										conveyorStrategy.h_286 = matchedAttName2;
																										conveyorStrategy.j_286 = attName2;
																										conveyorStrategy.f_574 = f_574;
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStrategy, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, e_574.value, declEntity2, f_574.value, attName2.value);
																										if(term != null)
																										{
																											declResult2 = term;
																											break declTypeMigrated2;
																										}
																									}
																									term = startedSaved;
																									TermReference failedTerm = new TermReference();
																									if(failedTerm.value == null)
																									{
																										failedTerm.value = term;
																									}
																									else if(failedTerm.value != term && !failedTerm.value.match(term))
																									{
																										break declTypeRule2;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null)
																									{
																										break declTypeRule2;
																									}
																									// The failure reporter for this variant is
																									// lifted906, which captures the term from the start
																									// of the report.
																									lifted906 failureReporter = new lifted906();
																									failureReporter.a_287 = failedTerm;
																									term = report_failure_1_0.instance.invoke(context, term, failureReporter);
																									if(term == null)
																									{
																										break declTypeRule2;
																									}
																								}
																								term = started2;
																								if(declResult2 != null)
																								{
																									term = report$End_0_0.instance.invoke(context, declResult2);
																									if(term != null)
																									{
																										return term;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The input is restored once more, and the remaining rules start from savedTerm3.
		term = savedTerm2;
		IStrategoTerm savedTerm3 = term;
		// Recomputed from the restored input, so it holds the same constructor as cons.
		IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Rule for a Removal whose location resolves to an attribute. It runs
		// remove_attribute_migration_0_3 with the removed attribute's name and its grand-parent
		// node.
		if(cons2 == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm removedAttName = null;
			IStrategoTerm parent = null;
			IStrategoTerm result = null;
			IStrategoTerm savedParent = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			removeRule:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && f_574.value != null)
				{
					// The location itself must resolve to Att(Name(removedAttName), _, _). Rule 2
					// has already handled removals that resolve to Inverse nodes.
					term = get$Location_0_1.instance.invoke(context, f_574.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm attNameTerm = term.getSubterm(0);
						if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
						{
							removedAttName = attNameTerm.getSubterm(0);
							if(f_574.value != null)
							{
								// The grand-parent of the location is the container the attribute
								// is removed from, and it doubles as the report target.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
								if(term != null)
								{
									parent = term;
									savedParent = term;
									IStrategoTerm beforeStart = term;
									IStrategoTerm reportTarget = null;
									reportTarget = term;
									term = report$Start_0_1.instance.invoke(context, reportTarget, editor_2.const133);
									removeMigrated:
									{
										if(term != null && e_574.value != null)
										{
											// The migration receives the term held by e_574, the
											// removed attribute's name, the container and the term
											// held by f_574.
											term = remove_attribute_migration_0_3.instance.invoke(context, e_574.value, removedAttName, parent, f_574.value);
											if(term != null)
											{
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
													result = term;
													break removeMigrated;
												}
											}
										}
										term = beforeStart;
										TermReference failedTerm = new TermReference();
										if(failedTerm.value == null)
										{
											failedTerm.value = term;
										}
										else if(failedTerm.value != term && !failedTerm.value.match(term))
										{
											break removeRule;
										}
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(term == null)
										{
											break removeRule;
										}
										// Same failure reporting as the type change rule. If the
										// report returns a term, result stays null and the rule
										// still falls through.
										lifted875 failureReporter = new lifted875();
										failureReporter.v_306 = failedTerm;
										term = report_failure_1_0.instance.invoke(context, term, failureReporter);
										if(term == null)
										{
											break removeRule;
										}
									}
									term = savedParent;
									if(result != null)
									{
										term = result;
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = savedTerm3;
		}
		// Rule for a Substitution that renames an attribute. It runs
		// rename_attribute_migration_0_4 with the entity three levels above the location.
		if(cons2 == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm oldName = null;
			IStrategoTerm newName = null;
			IStrategoTerm entity = null;
			IStrategoTerm result = null;
			IStrategoTerm savedEntity = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			renameRule:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					newName = change.getSubterm(0);
					if(f_574.value != null)
					{
						// The parent of the location must be Name(oldName), so the substituted
						// value is the new name.
						term = get$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
						{
							oldName = term.getSubterm(0);
							if(f_574.value != null)
							{
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									// The grand-parent must be an Att whose own name equals
									// oldName, so the renamed name is the attribute's name rather
									// than its type name. The type change rule instead needs the
									// Att one level higher.
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor() && (attNameTerm.getSubterm(0) == oldName || oldName.match(attNameTerm.getSubterm(0))) && f_574.value != null)
									{
										// The node three levels up is the entity. It is used both
										// as the report target and as a migration argument.
										term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, location);
										if(term != null)
										{
											entity = term;
											savedEntity = term;
											IStrategoTerm beforeStart = term;
											IStrategoTerm reportTarget = null;
											reportTarget = term;
											term = report$Start_0_1.instance.invoke(context, reportTarget, editor_2.const134);
											renameMigrated:
											{
												if(term != null && e_574.value != null)
												{
													// The migration receives the term held by e_574, the
													// old and new names, the entity and the term held by
													// f_574.
													term = rename_attribute_migration_0_4.instance.invoke(context, e_574.value, oldName, newName, entity, f_574.value);
													if(term != null)
													{
														term = report$End_0_0.instance.invoke(context, term);
														if(term != null)
														{
															result = term;
															break renameMigrated;
														}
													}
												}
												term = beforeStart;
												TermReference failedTerm = new TermReference();
												if(failedTerm.value == null)
												{
													failedTerm.value = term;
												}
												else if(failedTerm.value != term && !failedTerm.value.match(term))
												{
													break renameRule;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if(term == null)
												{
													break renameRule;
												}
												// Failure reporting again uses lifted875 and does
												// not stop the search for another rule.
												lifted875 failureReporter = new lifted875();
												failureReporter.v_306 = failedTerm;
												term = report_failure_1_0.instance.invoke(context, term, failureReporter);
												if(term == null)
												{
													break renameRule;
												}
											}
											term = savedEntity;
											if(result != null)
											{
												term = result;
												return term;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = savedTerm3;
		}
		// Rule for a Move whose target resolves to an attribute. The index difference between
		// source and target is reported with const135, and the migration is the identity.
		if(cons2 == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm target = null;
			IStrategoTerm indexDifference = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor())
			{
				target = change.getSubterm(0);
				if(f_574.value != null)
				{
					// Only the target location is resolved and checked to be an Att. The source
					// location is used only for the index difference.
					term = get$Location_0_1.instance.invoke(context, f_574.value, target);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
					{
						term = factory.makeTuple(location, target);
						// last$Index$Difference_0_0 receives the pair (source location, target
						// location), and its result becomes the report target. A failure here ends
						// the rule.
						term = last$Index$Difference_0_0.instance.invoke(context, term);
						if(term != null)
						{
							indexDifference = term;
							term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const135);
							if(term != null && e_574.value != null)
							{
								term = identity_migration_0_0.instance.invoke(context, e_574.value);
								if(term != null)
								{
									term = report$End_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = savedTerm3;
		}

		// Fallback when no rule returned. A fresh fragment shares both reference objects, so it
		// sees the same two terms.
		migrate_0_2_fragment_0 fragment = new migrate_0_2_fragment_0();
		fragment.f_574 = f_574;
		fragment.e_574 = e_574;
		
		term = fragment.invoke(context, term);
		// A null from the fragment is passed on as this strategy's failure.
		if(term == null)
			return null;
		
		return term; 
	} 
}
