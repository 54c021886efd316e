/*
 * Applies one migration step, or a list of them, to the model term held in e_574, and returns the
 * migrated model or null when nothing applies. f_574 supplies the value used for location, type
 * and attribute lookups. invoke tries alternatives in a fixed order on the same input: attribute
 * additions, primitive-type substitutions, two variants of substitution by a declared type, a
 * TransformationList, empty and non-empty lists, and an identity on the root path. Term is
 * restored to the input before each next alternative, so the first one that succeeds decides the
 * result. Lists are folded by recursive calls to migrate_0_2 that carry the migrated model and a
 * transformed f_574 value from one element to the next.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Stratego strategy whose two term arguments arrive through the fields f_574 and e_574 rather
 * than as parameters of invoke.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{ 
	/**
	 * Holds the value passed to every location lookup, to get$Type, to get$Att$Of$Type and to
	 * transform. The reference itself must be set before invoke runs. A null value makes each
	 * branch that checks it fail.
	 */
	TermReference f_574;
	/**
	 * Holds the model being migrated. It is passed to the migration helpers and returned unchanged
	 * for an empty list or after an impossible migration. The reference must be set before invoke.
	 */
	TermReference e_574;

	/**
	 * Returns the migrated term, or null, which is how a failing strategy is signalled. The order
	 * of the alternatives matters because several share the same Transformation shape.
	 */
	@Override 
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm input = term;
		// The constructor is read once from the original input. The first four alternatives
		// compare against it, which is correct only because each of them puts term back to input
		// before the next one runs.
		IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL)
				? ((IStrategoAppl) term).getConstructor()
				: null;

		// Addition of a primitive-typed attribute with a minimum cardinality
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm annotations = null;
			IStrategoTerm path = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm location = null;
			IStrategoTerm minCard = null;
			IStrategoTerm attName = null;
			IStrategoTerm attType = null;
			IStrategoTerm result = null;
			IStrategoTerm annotationList = null;
			IStrategoTerm locationResult = null;
			// Subterm 0 of Transformation is the path into the f_574 value. Subterm 1 is the
			// operation, here expected to be Addition(Att(Name(n), PrimType(..), annotations)).
			path = term.getSubterm(0);
			IStrategoTerm addition = term.getSubterm(1);
			// Any failed match or lookup leaves this block, and control falls through to the next
			// alternative with term reset to input.
			addDefaults: {
				if (addition.getTermType() == IStrategoTerm.APPL
						&& editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
					IStrategoTerm att = addition.getSubterm(0);
					if (att.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
						IStrategoTerm nameTerm = att.getSubterm(0);
						if (nameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
							attName = nameTerm.getSubterm(0);
							IStrategoTerm typeTerm = att.getSubterm(1);
							attType = typeTerm;
							if (typeTerm.getTermType() == IStrategoTerm.APPL
									&& editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
								annotations = att.getSubterm(2);
								annotationList = annotations;
								// Looks up one annotation of the attribute using the key const118.
								// Only a MinCard(m) result lets this alternative continue, so an
								// attribute without it is not handled here.
								term = get$Att$Ann_0_1.instance.invoke(context, annotationList, editor_2.const118);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
									minCard = term.getSubterm(0);
									if (f_574.value != null) {
										// Finds the location two levels above the path. Which
										// location is used next depends on whether that result is
										// a list.
										term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value,
												path);
										if (term != null) {
											grandParent = term;
											IStrategoTerm grandParentCopy = null;
											grandParentCopy = term;
											// is_list succeeds and returns non-null only for a
											// list term. A non-list grandparent becomes the
											// location directly.
											term = is_list_0_0.instance.invoke(context, grandParent);
											if (term == null) {
												term = grandParent;
												location = grandParent;
											} else {
												// inside a list the parent location is used instead
												term = grandParentCopy;
												if (f_574.value == null) {
													break addDefaults;
												}
												term = get$Parent$Location_0_1.instance.invoke(context, f_574.value,
														path);
												if (term == null) {
													break addDefaults;
												}
												location = term;
											}
											// locationResult keeps the chosen location so term can
											// be restored to it after the report or failure
											// handling below.
											locationResult = term;
											IStrategoTerm beforeReport = term;
											IStrategoTerm reportSubject = null;
											IStrategoTerm model = null;
											reportSubject = term;
											// Starts a progress report on the location with the
											// message const136. If it fails, the code jumps
											// straight to the failure reporting below instead of
											// migrating.
											term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const136);
											reportAddDefaults: {
												if (term != null && e_574.value != null) {
													model = e_574.value;
													// minCard goes through make_int before it is handed
													// to the helper as its third argument.
													term = make_int_0_0.instance.invoke(context, minCard);
													if (term != null) {
														// Argument order is model, location, minimum
														// cardinality, attribute name, attribute type, then
														// the f_574 value. The attribute type is the whole
														// PrimType term, not only its name.
														term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
																model, location, term, attName, attType, f_574.value);
														if (term != null) {
															term = report$End_0_0.instance.invoke(context, term);
															if (term != null) {
																// Only this assignment makes result non-null, and
																// only a non-null result leads to the return below.
																result = term;
																break reportAddDefaults;
															}
														}
													}
												}
												// the migration step failed: report it with the stack trace
												term = beforeReport;
												// A fresh reference bound to the term seen before
												// the report, so lifted875 can read it through v_306
												// when building the failure message.
												TermReference failedTerm = new TermReference();
												if (failedTerm.value == null) {
													failedTerm.value = term;
												} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
													break addDefaults;
												}
												// Collects the names of the current Stratego stack
												// frames. These are passed as the subject to
												// report_failure.
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null) {
													break addDefaults;
												}
												lifted875 failureMessage = new lifted875();
												failureMessage.v_306 = failedTerm;
												// If the failure report succeeds, control leaves the
												// inner block with result still null. No return
												// happens, and the next alternative is tried.
												term = report_failure_1_0.instance.invoke(context, term, failureMessage);
												if (term == null) {
													break addDefaults;
												}
											}
											term = locationResult;
											if (result != null) {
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
			// Nested calls overwrite term, so it is reset before the next alternative inspects the
			// transformation again.
			term = input;
		}

		// Addition of an optional (minimum cardinality 0) declared-type attribute
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm annotations = null;
			IStrategoTerm annotationList = null;
			IStrategoTerm minCardAnn = null;
			IStrategoTerm addition = term.getSubterm(1);
			if (addition.getTermType() == IStrategoTerm.APPL
					&& editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
				IStrategoTerm att = addition.getSubterm(0);
				if (att.getTermType() == IStrategoTerm.APPL
						&& editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
					IStrategoTerm nameTerm = att.getSubterm(0);
					if (nameTerm.getTermType() == IStrategoTerm.APPL
							&& editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
						IStrategoTerm typeTerm = att.getSubterm(1);
						if (typeTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
							annotations = att.getSubterm(2);
							annotationList = annotations;
							term = get$Att$Ann_0_1.instance.invoke(context, annotationList, editor_2.const118);
							if (term != null && term.getTermType() == IStrategoTerm.APPL
									&& editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
								IStrategoTerm minCard = term.getSubterm(0);
								// Only an integer term whose value is 0 matches. A cardinality
								// held as a string or any other nonzero integer falls through to
								// the next alternative.
								if (minCard.getTermType() == IStrategoTerm.INT
										&& 0 == ((IStrategoInt) minCard).intValue()) {
									minCardAnn = term;
									// The report subject here is the MinCard annotation itself,
									// not a location. The model is then passed through
									// identity_migration.
									term = report$Start_0_1.instance.invoke(context, minCardAnn, editor_2.const137);
									if (term != null && e_574.value != null) {
										term = identity_migration_0_0.instance.invoke(context, e_574.value);
										if (term != null) {
											term = report$End_0_0.instance.invoke(context, term);
											if (term != null) {
												// Returns whatever report$End yields for the
												// identity-migrated model.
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
			term = input;
		}

		// Addition of a required (minimum cardinality >= 1) declared-type attribute
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm annotations = null;
			IStrategoTerm minCard = null;
			IStrategoTerm transformation = null;
			IStrategoTerm transformationCopy = null;
			IStrategoTerm annotationList = null;
			IStrategoTerm reportSubject = null;
			IStrategoTerm model = null;
			IStrategoTerm addition = term.getSubterm(1);
			if (addition.getTermType() == IStrategoTerm.APPL
					&& editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
				IStrategoTerm att = addition.getSubterm(0);
				if (att.getTermType() == IStrategoTerm.APPL
						&& editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
					IStrategoTerm nameTerm = att.getSubterm(0);
					if (nameTerm.getTermType() == IStrategoTerm.APPL
							&& editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
						IStrategoTerm typeTerm = att.getSubterm(1);
						if (typeTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
							annotations = att.getSubterm(2);
							// transformation and transformationCopy both keep the whole
							// Transformation term. The copy becomes the report subject once term
							// has been overwritten by the lookups.
							transformation = term;
							transformationCopy = term;
							annotationList = annotations;
							term = get$Att$Ann_0_1.instance.invoke(context, annotationList, editor_2.const118);
							if (term != null && term.getTermType() == IStrategoTerm.APPL
									&& editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
								minCard = term.getSubterm(0);
								// Builds the pair (minCard, const1) for geq. geq succeeds only
								// when the first element is at least the second, so smaller
								// cardinalities leave this alternative.
								term = termFactory.makeTuple(new IStrategoTerm[] { minCard, editor_2.const1 });
								term = geq_0_0.instance.invoke(context, term);
								if (term != null) {
									reportSubject = transformationCopy;
									term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const137);
									if (term != null && e_574.value != null) {
										model = e_574.value;
										// impossible_migration gets the model and the message
										// const138. Its result only feeds report$End.
										term = impossible_migration_0_1.instance.invoke(context, model,
												editor_2.const138);
										if (term != null) {
											term = report$End_0_0.instance.invoke(context, term);
											if (term != null) {
												// The value returned is e_574.value, the model as it
												// was before this step. The result of
												// impossible_migration and report$End is discarded
												// once they succeed.
												term = transformation;
												if (e_574.value != null) {
													term = e_574.value;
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
			term = input;
		}

		// Substitution of the primitive type of an attribute
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm path = null;
			IStrategoTerm attName = null;
			IStrategoTerm oldTypeName = null;
			IStrategoTerm newType = null;
			IStrategoTerm ownerLocation = null;
			IStrategoTerm result = null;
			IStrategoTerm ownerLocationCopy = null;
			path = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			typeChange: {
				if (substitution.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
					newType = substitution.getSubterm(0);
					if (f_574.value != null) {
						// The location just above the path must be Name(oldTypeName). That name is
						// checked against the attribute's current primitive type below.
						term = get$Parent$Location_0_1.instance.invoke(context, f_574.value, path);
						if (term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
							oldTypeName = term.getSubterm(0);
							if (f_574.value != null) {
								// Two levels further up must be Att(Name(attName),
								// PrimType(Name(x)), ..) for some x.
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_574.value, path);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm nameTerm = term.getSubterm(0);
									if (nameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
										attName = nameTerm.getSubterm(0);
										IStrategoTerm typeTerm = term.getSubterm(1);
										if (typeTerm.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
											IStrategoTerm primTypeName = typeTerm.getSubterm(0);
											// The primitive type name must equal oldTypeName,
											// first by identity and then by structural match.
											// Example: an Att whose type is
											// PrimType(Name("String")) matches only when
											// oldTypeName is "String".
											if (primTypeName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()
													&& (primTypeName.getSubterm(0) == oldTypeName
															|| oldTypeName.match(primTypeName.getSubterm(0)))
													&& f_574.value != null) {
												// Another ancestor lookup on the same path gives the
												// owner location. That location is the report
												// subject and is passed to the migration.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance
														.invoke(context, f_574.value, path);
												if (term != null) {
													ownerLocation = term;
													ownerLocationCopy = term;
													IStrategoTerm beforeReport = term;
													IStrategoTerm reportSubject = null;
													reportSubject = term;
													term = report$Start_0_1.instance.invoke(context, reportSubject,
															editor_2.const116);
													reportTypeChange: {
														if (term != null && e_574.value != null) {
															// Argument order is model, attribute name, old type
															// name, new type, owner location, and the f_574
															// value.
															term = attribute_type_change_migration_0_5.instance
																	.invoke(context, e_574.value, attName, oldTypeName,
																			newType, ownerLocation, f_574.value);
															if (term != null) {
																term = report$End_0_0.instance.invoke(context, term);
																if (term != null) {
																	result = term;
																	break reportTypeChange;
																}
															}
														}
														// the migration step failed: report it with the stack trace
														term = beforeReport;
														// The failure handling mirrors the addition case,
														// here keyed to the owner location term.
														TermReference failedTerm = new TermReference();
														if (failedTerm.value == null) {
															failedTerm.value = term;
														} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
															break typeChange;
														}
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null) {
															break typeChange;
														}
														lifted875 failureMessage = new lifted875();
														failureMessage.v_306 = failedTerm;
														term = report_failure_1_0.instance.invoke(context, term,
																failureMessage);
														if (term == null) {
															break typeChange;
														}
													}
													// The owner location is restored first. Only a
													// successful migration, with result set, returns.
													term = ownerLocationCopy;
													if (result != null) {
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
			// Restores the original transformation before the declared-type substitutions are
			// tried.
			term = input;
		}

		// Substitution of a primitive attribute type by a declared type
		IStrategoTerm beforeFirstSubstitution = term;
		IStrategoTerm declPath = null;
		IStrategoTerm declTypeName = null;
		IStrategoTerm primTypeName = null;
		// These three values are TermReferences, not plain locals, because the lifted893 closure
		// created below receives the same references. It sees the values bound here.
		TermReference declType = new TermReference();
		TermReference firstAttName = new TermReference();
		IStrategoTerm ownerType = null;
		TermReference attName = new TermReference();
		IStrategoTerm conveyed = null;
		IStrategoTerm locations = null;
		IStrategoTerm locationsCopy = null;
		IStrategoTerm locationsCopy2 = null;
		IStrategoTerm declTypeLabel = null;
		IStrategoTerm ownerTypeLabel = null;
		IStrategoTerm declTypeLabelCopy = null;
		IStrategoTerm reportResult = null;
		firstSubstitution: {
			if (term.getTermType() == IStrategoTerm.APPL
					&& editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
				declPath = term.getSubterm(0);
				IStrategoTerm substitution = term.getSubterm(1);
				if (substitution.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
					IStrategoTerm declTypeTerm = substitution.getSubterm(0);
					if (declTypeTerm.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl) declTypeTerm).getConstructor()) {
						IStrategoTerm declNameTerm = declTypeTerm.getSubterm(0);
						if (declNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) declNameTerm).getConstructor()) {
							declTypeName = declNameTerm.getSubterm(0);
							if (f_574.value != null) {
								term = f_574.value;
								// locations keeps the f_574 value for the ancestor, type and
								// attribute lookups that follow, because term is overwritten
								// between them.
								locations = f_574.value;
								// The location just above the path must be an Att whose first
								// subterm is Name(attName) and whose second is
								// PrimType(Name(primTypeName)).
								term = get$Parent$Location_0_1.instance.invoke(context, term, declPath);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
										// attName is fresh, so this binds the attribute's name
										// string. Later uses read it through the reference.
										if (attName.value == null) {
											attName.value = attNameTerm.getSubterm(0);
										} else if (attName.value != attNameTerm.getSubterm(0)
												&& !attName.value.match(attNameTerm.getSubterm(0))) {
											break firstSubstitution;
										}
										IStrategoTerm primTypeTerm = term.getSubterm(1);
										if (primTypeTerm.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) primTypeTerm).getConstructor()) {
											IStrategoTerm primNameTerm = primTypeTerm.getSubterm(0);
											if (primNameTerm.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primNameTerm).getConstructor()) {
												primTypeName = primNameTerm.getSubterm(0);
												term = locations;
												locationsCopy = locations;
												// Two levels above the parent location is taken as
												// the owner type. It is passed to the conveyor and
												// named in the report message.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, declPath);
												if (term != null) {
													ownerType = term;
													term = locationsCopy;
													locationsCopy2 = locationsCopy;
													// Resolves the declared type name to a type term
													// using the f_574 value. An unknown name makes the
													// lookup fail and ends this alternative.
													term = get$Type_0_1.instance.invoke(context, term, declTypeName);
													if (term != null) {
														if (declType.value == null) {
															declType.value = term;
														} else if (declType.value != term && !declType.value.match(term)) {
															break firstSubstitution;
														}
														term = locationsCopy2;
														if (declType.value != null) {
															// Asks the declared type for attributes related to
															// the old primitive type name. The result list is
															// then narrowed by getfirst below.
															term = get$Att$Of$Type_0_2.instance.invoke(context,
																	declType.value, primTypeName, f_574.value);
															if (term != null) {
																// getfirst_1_0 keeps the first element of the list
																// for which lifted892 succeeds. That element must be
																// an Att with a Name, whose string is bound to
																// firstAttName.
																term = getfirst_1_0.instance.invoke(context, term,
																		lifted892.instance);
																if (term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3
																				== ((IStrategoAppl) term).getConstructor()) {
																	IStrategoTerm firstNameTerm = term.getSubterm(0);
																	if (firstNameTerm.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1
																					== ((IStrategoAppl) firstNameTerm).getConstructor()) {
																		if (firstAttName.value == null) {
																			firstAttName.value = firstNameTerm.getSubterm(0);
																		} else if (firstAttName.value != firstNameTerm.getSubterm(0)
																				&& !firstAttName.value.match(firstNameTerm.getSubterm(0))) {
																			break firstSubstitution;
																		}
																		if (declType.value != null) {
																			// type$Name is applied to the declared type and to
																			// the owner type to get their labels. Both must
																			// succeed.
																			term = type$Name_0_0.instance.invoke(context,
																					declType.value);
																			if (term != null) {
																				declTypeLabel = term;
																				declTypeLabelCopy = term;
																				term = type$Name_0_0.instance.invoke(context,
																						ownerType);
																				if (term != null) {
																					ownerTypeLabel = term;
																					term = declTypeLabelCopy;
																					if (attName.value != null) {
																						// Builds the list const122, owner label, const121,
																						// attribute name, followed by the elements of
																						// constCons17. concat_strings joins them, so for an
																						// owner labelled "Person" and attribute "age" the
																						// text is const122 + "Person" + const121 + "age" +
																						// the rest.
																						term = termFactory.makeListCons(editor_2.const122,
																								termFactory.makeListCons(ownerTypeLabel,
																								termFactory.makeListCons(editor_2.const121,
																								termFactory.makeListCons(attName.value,
																								(IStrategoList) editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context,
																								term);
																						if (term != null) {
																							// The declared type's label is the report subject
																							// and the concatenated string is the message. The
																							// report result is kept so term can be restored to
																							// it after the conveyor step.
																							term = report$Start_0_1.instance.invoke(context,
																									declTypeLabel, term);
																							if (term != null) {
																								reportResult = term;
																								IStrategoTerm beforeConveyor = term;
																								reportConveyor: {
																									if (e_574.value != null) {
																										term = e_574.value;
																										// The conveyor step gets the shared references and
																										// f_574 itself, so it sees the declared type, the
																										// first matching attribute name and the substituted
																										// attribute name.
																										lifted893 conveyorStep = new lifted893();
																										conveyorStep.y_287 = declType;
																										conveyorStep.z_287 = firstAttName;
																										conveyorStep.c_288 = attName;
																										conveyorStep.f_574 = f_574;
																										// object$Conveyor runs on the model with four
																										// strategies (the step, identity, cache flush,
																										// identity) and four terms (model, owner type, f_574
																										// value, attribute name).
																										term = object$Conveyor_4_4.instance.invoke(context,
																												term, conveyorStep, _Id.instance,
																												flush$Update$Cache_0_0.instance,
																												_Id.instance, e_574.value, ownerType,
																												f_574.value, attName.value);
																										if (term != null) {
																											conveyed = term;
																											break reportConveyor;
																										}
																									}
																									// the migration step failed: report it with the stack trace
																									term = beforeConveyor;
																									// Failure handling for the conveyor. A successful
																									// report leaves conveyed null, so no return happens
																									// and the second substitution variant is tried.
																									TermReference failedTerm = new TermReference();
																									if (failedTerm.value == null) {
																										failedTerm.value = term;
																									} else if (failedTerm.value != term
																											&& !failedTerm.value.match(term)) {
																										break firstSubstitution;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																											term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if (term == null) {
																										break firstSubstitution;
																									}
																									lifted875 failureMessage = new lifted875();
																									failureMessage.v_306 = failedTerm;
																									term = report_failure_1_0.instance.invoke(context,
																											term, failureMessage);
																									if (term == null) {
																										break firstSubstitution;
																									}
																								}
																								term = reportResult;
																								// Only a conveyor result is reported as finished and
																								// returned.
																								if (conveyed != null) {
																									term = report$End_0_0.instance.invoke(context,
																											conveyed);
																									if (term != null) {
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
		// Any failure in the first variant lands here with term reset to the original input.
		term = beforeFirstSubstitution;

		// A second declared-type substitution with the same steps as the first. It differs only in
		// the getfirst predicate (lifted900), the message prefix (const123) and the conveyor step
		// (lifted901).
		IStrategoTerm beforeSecondSubstitution = term;
		IStrategoTerm declPath2 = null;
		IStrategoTerm declTypeName2 = null;
		IStrategoTerm primTypeName2 = null;
		TermReference declType2 = new TermReference();
		TermReference firstAttName2 = new TermReference();
		IStrategoTerm ownerType2 = null;
		TermReference attName2 = new TermReference();
		IStrategoTerm conveyed2 = null;
		IStrategoTerm locations2 = null;
		IStrategoTerm locations2Copy = null;
		IStrategoTerm locations2Copy2 = null;
		IStrategoTerm declTypeLabel2 = null;
		IStrategoTerm ownerTypeLabel2 = null;
		IStrategoTerm declTypeLabel2Copy = null;
		IStrategoTerm reportResult2 = null;
		secondSubstitution: {
			if (term.getTermType() == IStrategoTerm.APPL
					&& editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
				declPath2 = term.getSubterm(0);
				IStrategoTerm substitution = term.getSubterm(1);
				if (substitution.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
					IStrategoTerm declTypeTerm = substitution.getSubterm(0);
					if (declTypeTerm.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl) declTypeTerm).getConstructor()) {
						IStrategoTerm declNameTerm = declTypeTerm.getSubterm(0);
						if (declNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) declNameTerm).getConstructor()) {
							declTypeName2 = declNameTerm.getSubterm(0);
							if (f_574.value != null) {
								term = f_574.value;
								locations2 = f_574.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, declPath2);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
										if (attName2.value == null) {
											attName2.value = attNameTerm.getSubterm(0);
										} else if (attName2.value != attNameTerm.getSubterm(0)
												&& !attName2.value.match(attNameTerm.getSubterm(0))) {
											break secondSubstitution;
										}
										IStrategoTerm primTypeTerm = term.getSubterm(1);
										if (primTypeTerm.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) primTypeTerm).getConstructor()) {
											IStrategoTerm primNameTerm = primTypeTerm.getSubterm(0);
											if (primNameTerm.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primNameTerm).getConstructor()) {
												primTypeName2 = primNameTerm.getSubterm(0);
												term = locations2;
												locations2Copy = locations2;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, declPath2);
												if (term != null) {
													ownerType2 = term;
													term = locations2Copy;
													locations2Copy2 = locations2Copy;
													term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
													if (term != null) {
														if (declType2.value == null) {
															declType2.value = term;
														} else if (declType2.value != term && !declType2.value.match(term)) {
															break secondSubstitution;
														}
														term = locations2Copy2;
														if (declType2.value != null) {
															term = get$Att$Of$Type_0_2.instance.invoke(context,
																	declType2.value, primTypeName2, f_574.value);
															if (term != null) {
																// The first list element accepted by lifted900 must
																// be an Att with a Name, whose string is bound to
																// firstAttName2.
																term = getfirst_1_0.instance.invoke(context, term,
																		lifted900.instance);
																if (term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3
																				== ((IStrategoAppl) term).getConstructor()) {
																	IStrategoTerm firstNameTerm = term.getSubterm(0);
																	if (firstNameTerm.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1
																					== ((IStrategoAppl) firstNameTerm).getConstructor()) {
																		if (firstAttName2.value == null) {
																			firstAttName2.value = firstNameTerm.getSubterm(0);
																		} else if (firstAttName2.value != firstNameTerm.getSubterm(0)
																				&& !firstAttName2.value.match(firstNameTerm.getSubterm(0))) {
																			break secondSubstitution;
																		}
																		if (declType2.value != null) {
																			term = type$Name_0_0.instance.invoke(context,
																					declType2.value);
																			if (term != null) {
																				declTypeLabel2 = term;
																				declTypeLabel2Copy = term;
																				term = type$Name_0_0.instance.invoke(context,
																						ownerType2);
																				if (term != null) {
																					ownerTypeLabel2 = term;
																					term = declTypeLabel2Copy;
																					if (attName2.value != null) {
																						// Same message layout as the first variant, but it
																						// starts with const123.
																						term = termFactory.makeListCons(editor_2.const123,
																								termFactory.makeListCons(ownerTypeLabel2,
																								termFactory.makeListCons(editor_2.const121,
																								termFactory.makeListCons(attName2.value,
																								(IStrategoList) editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context,
																								term);
																						if (term != null) {
																							term = report$Start_0_1.instance.invoke(context,
																									declTypeLabel2, term);
																							if (term != null) {
																								reportResult2 = term;
																								IStrategoTerm beforeConveyor = term;
																								reportConveyor: {
																									if (e_574.value != null) {
																										term = e_574.value;
																										// lifted901 receives declType2, firstAttName2 and
																										// attName2 in g_286, h_286 and j_286, plus f_574.
																										lifted901 conveyorStep = new lifted901();
																										conveyorStep.g_286 = declType2;
																										conveyorStep.h_286 = firstAttName2;
																										conveyorStep.j_286 = attName2;
																										conveyorStep.f_574 = f_574;
																										term = object$Conveyor_4_4.instance.invoke(context,
																												term, conveyorStep, _Id.instance,
																												flush$Update$Cache_0_0.instance,
																												_Id.instance, e_574.value, ownerType2,
																												f_574.value, attName2.value);
																										if (term != null) {
																											conveyed2 = term;
																											break reportConveyor;
																										}
																									}
																									// the migration step failed: report it with the stack trace
																									term = beforeConveyor;
																									TermReference failedTerm = new TermReference();
																									if (failedTerm.value == null) {
																										failedTerm.value = term;
																									} else if (failedTerm.value != term
																											&& !failedTerm.value.match(term)) {
																										break secondSubstitution;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																											term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if (term == null) {
																										break secondSubstitution;
																									}
																									lifted875 failureMessage = new lifted875();
																									failureMessage.v_306 = failedTerm;
																									term = report_failure_1_0.instance.invoke(context,
																											term, failureMessage);
																									if (term == null) {
																										break secondSubstitution;
																									}
																								}
																								term = reportResult2;
																								if (conveyed2 != null) {
																									term = report$End_0_0.instance.invoke(context,
																											conveyed2);
																									if (term != null) {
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
		// Restores the input before the list forms are tried.
		term = beforeSecondSubstitution;

		IStrategoTerm beforeList = term;
		IStrategoTerm transformations = null;
		if (term.getTermType() == IStrategoTerm.APPL
				&& editor_2._consTransformationList_1 == ((IStrategoAppl) term).getConstructor()) {
			transformations = term.getSubterm(0);
			// A TransformationList is unwrapped and its inner term is migrated with the same model
			// and f_574 value. The result is returned as is.
			term = migrate_0_2.instance.invoke(context, transformations, e_574.value, f_574.value);
			if (term != null) {
				return term;
			}
		}
		term = beforeList;

		IStrategoTerm beforeEmpty = term;
		// an empty list of transformations leaves the model unchanged
		if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty() || e_574.value == null) {
			term = beforeEmpty;
			IStrategoTerm beforeCons = term;
			IStrategoTerm rest = null;
			IStrategoTerm migrated = null;
			IStrategoTerm head = null;
			migrateList: {
				// Folds a non-empty list element by element. The head is migrated, and the rest is
				// migrated with the new model and a transformed f_574 value.
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
					head = ((IStrategoList) term).head();
					rest = ((IStrategoList) term).tail();
					term = head;
					IStrategoTerm beforeMigrate = term;
					// The head is migrated against the current model and f_574 value. That can
					// recurse into any alternative above, including nested lists.
					term = migrate_0_2.instance.invoke(context, term, e_574.value, f_574.value);
					if (term == null) {
						term = beforeMigrate;
						IStrategoTerm failedMigration = null;
						failedMigration = term;
						// If the head's migration fails, errf is applied with const139. A non-null
						// result from errf is used in place of the migrated model, and a null
						// result ends the fold.
						term = errf_0_1.instance.invoke(context, failedMigration, editor_2.const139);
						if (term == null) {
							break migrateList;
						}
					}
					migrated = term;
					term = head;
					IStrategoTerm beforeTransform = term;
					// transform is applied to the head transformation, not to the migrated model,
					// using the current f_574 value. It produces the value the rest of the list is
					// migrated against.
					term = transform_0_1.instance.invoke(context, term, f_574.value);
					if (term == null) {
						term = beforeTransform;
						IStrategoTerm failedTransform = null;
						failedTransform = term;
						// Same fallback for transform, with const140. A non-null errf result
						// becomes the next f_574 value.
						term = errf_0_1.instance.invoke(context, failedTransform, editor_2.const140);
						if (term == null) {
							break migrateList;
						}
					}
					// Recursion on the tail carries the new pair forward. For [t1, t2] with model
					// M0 and value F0: M1 comes from t1 under F0, F1 from transform t1 F0, then
					// [t2] runs under M1 and F1, and the empty tail returns the final model.
					term = migrate_0_2.instance.invoke(context, rest, migrated, term);
					if (term != null) {
						return term;
					}
				}
			}
			// After a failed fold, the term is put back so the identity form can be checked.
			term = beforeCons;

			// identity transformation on the root path
			IStrategoTerm identity = null;
			// Matches Transformation(APath(RootPath), Identity) with a non-null model. Any other
			// path or operation leads to the final failure.
			if (term.getTermType() == IStrategoTerm.APPL
					&& editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
				IStrategoTerm pathTerm = term.getSubterm(0);
				if (pathTerm.getTermType() == IStrategoTerm.APPL
						&& editor_2._consAPath_1 == ((IStrategoAppl) pathTerm).getConstructor()) {
					IStrategoTerm rootPath = pathTerm.getSubterm(0);
					if (rootPath.getTermType() == IStrategoTerm.APPL
							&& editor_2._consRootPath_0 == ((IStrategoAppl) rootPath).getConstructor()) {
						IStrategoTerm operation = term.getSubterm(1);
						if (operation.getTermType() == IStrategoTerm.APPL
								&& editor_2._consIdentity_0 == ((IStrategoAppl) operation).getConstructor()
								&& e_574.value != null) {
							// The model goes through identity_migration. Its result is the report
							// subject, with the message const141.
							term = identity_migration_0_0.instance.invoke(context, e_574.value);
							if (term != null) {
								identity = term;
								term = report$Start_0_1.instance.invoke(context, identity, editor_2.const141);
								if (term != null) {
									term = report$End_0_0.instance.invoke(context, term);
									if (term != null) {
										return term;
									}
								}
							}
						}
					}
				}
			}
			// No alternative matched or every matching one failed, so the strategy fails.
			return null;
		}
		// Reached only for an empty list with a non-null model, which is returned as the migration
		// result.
		term = e_574.value;
		return term;
	}
}
