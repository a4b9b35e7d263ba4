/*
 * Holds a large set of configuration values as private fields and exposes them through getters,
 * while every setter is private, so values change only inside the class. Construction first runs
 * carregarParametros, which copies six integer keyboard and separator values from a string map
 * when each key is present, and then runs carregarValoresDefault, which writes fixed numbers into
 * seven keyboard and separator fields. Most getters return their field unchanged. A few derive
 * their result: the GPS reading time is multiplied by 1000, the average markup falls back to the
 * minimum markup when it holds -200, and the client photo flag also turns true when a minimum
 * check-in photo count is set. A field not yet assigned holds its Java default of 0, 0.0, false or
 * null.
 */
package br.com.selnomex.ipromotor.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every setter is private, so outside code can only read these values. carregarParametros is
 * public, so callers can run it again, but it only touches the six fields it reads from its map.
 */
public class Parametros {

	/**
	 * Controle de atualização dos itens atualizados via modulo on-line (data
	 * máxima)
	 */
	private long dataMaximaParaItensAtualizadosPeloModuloOnLineEmMilisegundos = -1;

	/**
	 * These four padding values and the font size are read from the map by carregarParametros and
	 * then set again by carregarValoresDefault, which runs second in the constructor. After
	 * construction they therefore hold 38 left, 20 top, 38 right, 20 bottom and font size 30.
	 */
	private int tecladoNumericoPaddingLeft;
	private int tecladoNumericoPaddingTop;
	private int tecladoNumericoPaddingRight;
	private int tecladoNumericoPaddingBottom;
	private int tecladoNumericoFontSize;
	/**
	 * Read from the key SeparadorPaddingLeftRight and then set to 10 by the defaults step that
	 * follows in the constructor.
	 */
	private int separadorPaddingLeftRight;
	/**
	 * Has no key in carregarParametros; in the constructor path its only assignment is the value
	 * 40 from carregarValoresDefault.
	 */
	private int separadorPaddingTecladoVirtual;

	/**
	 * Declared as int, so unlike the double percentual fields below it cannot hold a fractional
	 * percentage such as 12.5.
	 */
	private int percentualMaximoAbatimentoNaTroca;
	private int pesquisarPedidosAteDias;
	private int exibirGrupoFotosComNovasAlteradasDuranteDias;
	/**
	 * The double percentages are returned exactly as stored; no getter in this class scales them
	 * by 100 or rounds them.
	 */
	private double percentualMultiplicacaoMarkup;
	private double valorGuelta1;
	private double valorGuelta2;
	private double percentualAcrescimoRetorno;
	private String corTituloAbertoNegativo;
	private int agrupamentoClientes;
	private int ultimoBackup;
	/**
	 * The date-time values are kept as text. This class never parses or checks their format, so
	 * callers receive whatever string was stored, or null if none was.
	 */
	private String dataHoraUltimoBKP;
	private String dataHoraRestauracao;
	private String dataHoraUltimaReplicacao;
	private String dataHoraExportacaoDados;
	private boolean exibirObservacaoClientesAntesTransacao;
	private int numeroCasasDecimaisPrecoProdutos;
	private boolean concedeCreditoMomentoVenda;
	private int tamanhoObsPedido;
	private int tamanhoMsgCorreio;
	private String usuarioFTP;
	private String senhaFTP;
	private String hostFTP;
	/**
	 * An int port that stays 0 until assigned, so a caller reading it before any assignment gets
	 * 0, not a usable port number.
	 */
	private int portaFTP;
	private boolean gravarCoordenadasGps;
	private int tamanhoObsJustificativa;
	private boolean utilizaProntaEntrega;
	private boolean usaTipoFreteNoPedido;
	private boolean usaTransporadoraNoPedido;
	private boolean usaVeiculoNoPedido;
	private boolean usaMotoristaNoPedido;
	private boolean usaPromotorNoPedido;
	/**
	 * These gravarCoordenadaGps settings are ints rather than booleans, so each can hold more than
	 * two settings; gravarCoordenadasGps above is the only boolean in this group.
	 */
	private int gravarCoordenadaGpsConexao;
	private int gravarCoordenadaGpsCheckIn;
	private int gravarCoordenadaGpsCheckOut;
	private int gravarCoordenadaGpsNaoVendaVisita;
	private int gravarCoordenadaGpsBonificacao;
	private int gravarCoordenadaGpsPedido;
	private int gravarCoordenadaGpsPreCadastro;
	private boolean totalizaPedidoSemArrendondamentoNoItem;
	private boolean exibirPesquisarPedidosNaListaDeProdutos;
	private boolean exibirPrecoTabela;
	private boolean permiteAlterarForaDaCerca;
	private int quantidadeRegistroAbrirBuscaNaSelecao;
	private int tamanhoQuantidadeListaProdutos;
	private boolean exibirEstoqueListaItens;
	private boolean exibirMultiploListaItens;
	private int maximoPedidosSemEnviar;
	private boolean usaClienteLinhaVenda;

	private double percentualDefaultRetorno;
	private boolean totalizaPelaQtdVolume;

	private boolean exibirPrecoFabrica;
	private boolean validaPrazoDigitado;
	private boolean considerarPrazosPagClassPed;
	private String formatoOrdemAtendimento;
	private boolean utilizaImpressao;
	private String dataValidadeHoraBloqueio;
	private boolean economizarEspacoImpressaoPedidos;

	private double valorFrete;
	private int tamanhoFonteDesenhoTecnico;
	private double percentualDescontoRetorno;
	private int timeOutLeituraCoordenada;
	private int cadastrarCoordenadaGpsCliente;
	private int quantidadeCaracteresFiltro;
	private String legendaPoliticaComercial0;
	private double percentualPrecoReal;
	private double percentualToleranciaArrendodamento;
	private String codigoCorPcomDescProMixCasadaProd1;
	private String codigoCorPcomDescProMixCasadaProd2;
	private String codigoClassificacaoPedPedidoPreCadastro;
	private boolean exibirBotaoPrecoNoProdutoDoCatalogo;
	private boolean validarMultiploPedidoBonificacao;

	private String codigoEmpresa;

	/**
	 * This is the field returned by the private getter getHostComunicacaoModuloVendas, not
	 * hostComunicacaoModuloVendasOnline, which is declared further down.
	 */
	private String hostComunicacaoOnLine;
	private String hostComunicacaoWebServices;
	private String hostLocal;

	private boolean exibirNaCapaEncargosPrazoPag;
	private boolean permiteSalvarAlteracaoDoPedidoEnviadoParaEnviarDepois;
	private int quantidadeMaximaFotosPreCadastro;
	private double concedeCreditoNoEnvio;
	/**
	 * The release numbers are plain ints; nothing in this class compares them with each other.
	 */
	private int releaseSistema;
	private int releaseWsVendas;
	private int releaseModuloOnLine;
	private String legendaObservacoes1;
	private String mensagemClienteSemLocalizacaoOpcional;
	private boolean considerarFormasPagClassPed;
	private int quantidadeMinimaFotosPreCadastro;
	private boolean exibirDataFaturamentoComoCaixaDeTexto;
	private int arquivoFullProximaConexao;
	private int apagarPedidosDigitadosAposDias;
	private boolean exigirSenhaParaEntrarSistema;
	private int toleranciaEntreDataHoraReplicacaoEDataHoraEquipamento;
	private boolean habilitaNaCapaPedidoValorFrete;
	/**
	 * One of seven per-weekday horarioLeitura strings; the other six, from Domingo to SextaFeira,
	 * are declared further down and, like this one, are stored as unparsed text.
	 */
	private String horarioLeituraSabado;
	private int destacaClienteNegativoAposDias;
	private boolean bloqueaLimiteCredito;
	private boolean usaAtualizacao;
	private boolean usaAbatimentoNoPedido;
	private boolean calcularIpi;
	private boolean considerarCodClienteDescProMix;
	private String dataValidade;
	private boolean naoConsiderarSaldoDebitoAteDesconto;

	private int releaseModuloOnLineVendas;
	private boolean moduloOnLineHabilitado;
	/**
	 * A separate field from hostComunicacaoOnLine, so the two can hold different addresses; the
	 * private getter getHostComunicacaoModuloVendas reads the other one.
	 */
	private String hostComunicacaoModuloVendasOnline;
	private String formaPagamentoInvalido;
	private String relacaoUFPrecadastro;
	private boolean habilitarPreCadastro;
	private boolean debugGeoProcessamento;
	private boolean considerarTabelaPrecoDescProMix;
	private String mascaraTelefone1Precadastro;
	private String mascaraTelefone2Precadastro;
	private String legendaObservacoes3;
	private String mensagemClienteSemLocalizacaoObrigatoria;
	private boolean habilitaEnderecoEntrega;
	private boolean habilitaConsultaSintegra;
	private boolean exibeParesRodape;
	private boolean validaProdutoPeloAgrupamentoPedido;
	private boolean considerarTabelaPrecoDescPro;
	private String codigoTabelaPrecoPedidoPreCadastro;
	private boolean usaClientePromotor;
	private String mascaraCNPJPrecadastro;

	private boolean habilitaEnviarFotosCliente;
	private boolean imprimirReciboBoletoProntaEntrega;
	private int quantidadeMaximaFotosCliente;
	private int exibirSubDescricaoCliente;
	private String mascaraCampoLivre1Precadastro;
	private String mascaraCampoLivre2Precadastro;
	private String mascaraCampoLivre3Precadastro;
	private String mascaraCampoLivre4Precadastro;
	private boolean exibeGrupoClientePrincipal;
	private boolean exibeGrupoProdutoPrincipal;
	private boolean produtoClassificacaoPed;
	private boolean ativarGpsInicializacao;
	private int apagarPdfPedidosDigitadosAposDias;
	private int apagarBancoDeDadosAposDias;

	private String mascaraTelefoneReferencia1Precadastro;
	private String mascaraTelefoneReferencia2Precadastro;
	private String mascaraTelefoneReferencia3Precadastro;

	private boolean usaPcomPromoPeriodoPrazoPag;

	private boolean exibePrecoProdutoCatalago;
	private boolean exibeEstoqueProdutoCatalago;

	private int numeroItensPedido;
	private int usaPedidoBonificacao;
	/**
	 * These interval values are returned by no conversion in this class, unlike tempoLeituraGps,
	 * whose getter multiplies by 1000.
	 */
	private int intervalGeolocalizacao;
	private int fastestIntervalGeolocalizacao;

	/**
	 * The Invalido and Invalida strings are stored as text and stay null until assigned, so code
	 * reading them must allow for null.
	 */
	private String portadorInvalido;
	private String responsavelInvalido;
	private String transportadoraInvalida;
	private String promotorInvalido;
	private String veiculoInvalida;
	private String motoristaInvalido;
	private String prazoPagamentoInvalido;

	private boolean usaPortador;
	private boolean considerarFormasPagPrazosPag;
	private String filialInvalida;

	private boolean considerarClientesPrazosPag;

	private boolean avisarQuantidadeNaoAtendida;
	/**
	 * Starts a run of eleven colour strings numbered 0 to 10. Statuses 2 to 10 are declared
	 * further down, next to the legendaPedidoStatus texts with the same numbers.
	 */
	private String corLegendaPedidoStatus0;
	private String corLegendaPedidoStatus1;

	private boolean usaPrecoOriginalComoPrecoMinimo;
	private int utilizaTrocaProdutos;
	/**
	 * Also serves as the fallback returned by getPercentualMarkupMedio whenever
	 * percentualMarkupMedio holds -200.
	 */
	private double percentualMarkupMinimo;

	private int portaComunicacaoModuloVendas;
	private int moduloVendasTimeOut;

	private boolean vendaCasadaObrigaVenderTodosProdutos;
	private boolean aceitaProdutoMaisDeUmaVezNoPedido;
	private boolean aceitaVendaProdutoSemEstoque;
	private String legendaCabecalhoSeletorLivre;
	private String legendaSeletorLivre1;
	private String legendaSeletorLivre2;
	private String legendaSeletorLivre3;
	private boolean considerarClientesFormasPag;

	private boolean considerarClientesClassificacaoPed;
	private boolean considerarCodClienteDescProMixCasada;

    /**
     * Holds either a real percentage or the marker value -200; getPercentualMarkupMedio replaces
     * the marker with percentualMarkupMinimo, so reading this field directly would expose the raw
     * -200.
     */
    private double percentualMarkupMedio;

	private boolean usaAtualizacaoItens;

	/**
	 * Has no initializer and this class never creates the list, so it is null until assigned and a
	 * caller iterating it must check for null first.
	 */
	private ArrayList<Double> valoresGuelta;

	private boolean bloqueaProdutosPorCliente;

	private boolean compartilhamentoPedidoSomarValorDoFreteNoTotalDoPedido;
	private boolean compartilhamentoPedidoSomarAcrescimoParcelaTotalPedido;

	private boolean exibirEncarteComoPadraoDentroPedido;
	private boolean exibeCatalagoEncarteDentroPedido;
	private boolean encarteExibirFotoPadraoProdutoSemFoto;

	private boolean calculaDebitoCreditoPCom5;
	private int priorityGeolocalizacao;

	/**
	 * Stored in seconds; getTempoLeituraGps multiplies it by 1000 and returns milliseconds, so a
	 * stored 30 is read as 30000.
	 */
	private int tempoLeituraGps;
	private int distanciaLeituraGps;
	/**
	 * tempoValidadeLeituraGps and distanciaLeituraGps are returned exactly as stored, with no
	 * scaling, unlike tempoLeituraGps.
	 */
	private int tempoValidadeLeituraGps;
	
	private boolean imprimirCodigoBarrasReduzidoBoletoProntaEntrega;
	
	private boolean  naoExibirPedidoPreCadastroClienteExistente;
	
	private boolean solicitarEmailCopia;
	private int tamanhoEmailCopia;
	private boolean desabilitaTabelaPrecoMinimoMaximo;
	private boolean desabilitaTrocaPrazosTabelaPreco;
	private boolean digitarObsPedidoObrigatorio;
	private String prazoPagDefaultTabelaPreco;
	
	/**
	 * The three filter strings are stored as plain text; this class neither builds nor checks any
	 * pattern from them.
	 */
	private String  filtroCaracteresEspeciais;
	private String  filtroCaracteresAcentuados;
	private String  filtroCaracteresBasicos;
	
	private boolean obrigarUsarPortadorDefault;

	private int aceitaPrazoDigitado;
	private boolean aceitaVendaClienteRestrito;
	private int aceitaVendaPrecoForaPermitido;
	private boolean alteraCorProdutoDestacado;
	private int alturaDesenhoTecnico;
	private int apagarGeoLocalizacaoLogAposDias;
	private boolean bloqueadoDataValidade;
	private boolean bloqueadoUpdate;
	private int bloqueiaEnvioPedidoClienteRestrito;
	private int bloqueiaEnvioPedidoLimiteCreditoAtingido;
	private boolean buscarProdutosComoInterger;
	private boolean calculaSTComPrecoCusto;
	private boolean calcularMarkupInvertido;
	private boolean calcularMarkupPCOM2;
	private boolean calcularMarkupPCOM3;
	private boolean calcularStSemArrendondamento;
	private String camposObrigatoriosPreCadastro;
	private String camposPreenchimentoAutomaticoPreCadastro;
	private boolean cancelarPedidoAntesEnviarAlteracao;
	private String caracterMarkup;
	private boolean carregaPcom0PrecoMinimo;
	private int casasDecimaisArrendondamentoIPI;
	private int casasDecimaisArrendondamentoSt;
	private int casasDecimaisArrendondamentoStBase;
	private int casasDecimaisArrendondamentoStCredito;
	private int casasDecimaisPercentualDesconto;
	private String classPedidoInvalida;
	private String codigoFormaPagPedidoPreCadastro;
	private String codigoPrazoPagPedidoPreCadastro;
	private boolean compartilhamentoPedidoExibirDespesasAcessorias;
	private boolean compartilhamentoPedidoModoPaisagem;
	private boolean compartilharAbrirPedido;
	private boolean compartilharEncarte;
	private boolean compartilharPedido;
	private boolean conexaoCompletaObrigatoria;
	private boolean consideraEstoqueMasNaoExibe;
	private boolean consideraImpostoICMSMarkup;
	private boolean consideraImpostoICMSSTCMV;
	private boolean consideraImpostoNoLimiteCredito;
	private boolean consideraImpostoNoPrazoPagFormaPag;
	private int controlaEstoqueDosProdutos;
	/**
	 * Nine colour strings numbered 1 to 9, held as text with no format check, alongside the int
	 * width, height and font size fields for the same drawing.
	 */
	private String cor1DesenhoTecnico;
	private String cor2DesenhoTecnico;
	private String cor3DesenhoTecnico;
	private String cor4DesenhoTecnico;
	private String cor5DesenhoTecnico;
	private String cor6DesenhoTecnico;
	private String cor7DesenhoTecnico;
	private String cor8DesenhoTecnico;
	private String cor9DesenhoTecnico;
	private String corFundoProdutoDestacado;
	/**
	 * Statuses 2 to 10 continuing the corLegendaPedidoStatus run begun with 0 and 1 above.
	 */
	private String corLegendaPedidoStatus10;
	private String corLegendaPedidoStatus2;
	private String corLegendaPedidoStatus3;
	private String corLegendaPedidoStatus4;
	private String corLegendaPedidoStatus5;
	private String corLegendaPedidoStatus6;
	private String corLegendaPedidoStatus7;
	private String corLegendaPedidoStatus8;
	private String corLegendaPedidoStatus9;
	private String corPrazoPagDefaultTabelaPreco;
	private String corPrazoPagDefaultTabelaPreco1;
	private String corPrazoPagDefaultTabelaPreco2;
	private String corPrazoPagDefaultTabelaPreco3;
	private int dataValidadePedido;
	/**
	 * The company address and identification fields are separate strings, each null until assigned
	 * and never combined into one value here.
	 */
	private String empresaBairro;
	private String empresaCep;
	private String empresaCidade;
	private String empresaCnpj;
	private String empresaComplemento;
	private String empresaEndereco;
	private String empresaIe;
	private String empresaNomeRazaoSocial;
	private String empresaNumero;
	private String empresaTelefone;
	private String empresaUf;
	private boolean exibeCodigoProdutoAntesDescricao;
	private boolean exibePercentualMarkup;
	private boolean exibirCaixaDeDesconto;
	private boolean exibirFotosProdutosCompartilhamentoPedido;
	private boolean exibirLegendaStatusPedidoBonificacao;
	private boolean exibirNaoVendaNaoVisita;
	private boolean exibirObservacoesRetornoTelaPesquisa;
	private boolean habilitaBaixaTitulo;
	private boolean habilitaCheckInCheckOut;
	private boolean habilitaDashboard;
	private boolean habilitaEnviarFotosPreCadastro;
	private boolean habilitaFiltroPorGrupoPcom5;
	private boolean habilitaLegendaProdutoEsgotadoEncarte;
	private boolean habilitaNaCapaPedidoDataVencimentoFrete;
	private boolean habilitaNaCapaPedidoEmitirRPA;
	private boolean habilitaObservacao1Obrigatoria;
	private boolean habilitaObservacao2Obrigatoria;
	private boolean habilitaObservacao3Obrigatoria;
	private boolean habilitaObservacoes2;
	private boolean habilitaObservacoes3;
	private int habilitaPedidoPreCadastro;
	private boolean habilitaRestauraBKP;
	private boolean habilitaVisualizacaoSintegra;
	private boolean habilitarDataDeTroca;
	/**
	 * Six more per-weekday reading-time strings; with horarioLeituraSabado declared above they
	 * cover all seven days.
	 */
	private String horarioLeituraDomingo;
	private String horarioLeituraQuartaFeira;
	private String horarioLeituraQuintaFeira;
	private String horarioLeituraSegundaFeira;
	private String horarioLeituraSextaFeira;
	private String horarioLeituraTercaFeira;
	private int larguraDesenhoTecnico;
	private String legendaAlteracaoStatus2;
	private String legendaAlteracaoStatus3;
	private String legendaCampoEmail1;
	private String legendaCampoEmail2;
	private String legendaCampoLivre1PreCad;
	private String legendaCampoLivre2PreCad;
	private String legendaCampoLivre3PreCad;
	private String legendaCampoLivre4PreCad;
	private String legendaGruposProdutos1;
	private String legendaGruposProdutos2;
	private String legendaGruposProdutos3;
	private String legendaMarkup;
	private String legendaNaoVisitaStatus2;
	private String legendaNaoVisitaStatus3;
	private String legendaObservacoes2;
	/**
	 * Eleven status legend strings numbered 0 to 10; status 10 is declared between 1 and 2, so
	 * source order is not numeric order.
	 */
	private String legendaPedidoStatus0;
	private String legendaPedidoStatus1;
	private String legendaPedidoStatus10;
	private String legendaPedidoStatus2;
	private String legendaPedidoStatus3;
	private String legendaPedidoStatus4;
	private String legendaPedidoStatus5;
	private String legendaPedidoStatus6;
	private String legendaPedidoStatus7;
	private String legendaPedidoStatus8;
	private String legendaPedidoStatus9;
	private String legendaPoliticaComercial1;
	private String legendaPoliticaComercial2;
	private String legendaPoliticaComercial3;
	private String legendaPoliticaComercial4;
	private String legendaPoliticaComercial5;
	private String legendaPoliticaComercial6;
	private String legendaTotalFormaPagamentoParaParcelas;
	private String legendaTroca;
	private String legendaTrocar;
	private String mascaraCPFPrecadastro;
	private String mascaraCepPrecadastro;
	private String mascaraFaxPrecadastro;
	private int memoriaPrincipalLivre;
	private boolean moduloOnLineAtualizaQtdVolumePesoBruto;
	private boolean moduloOnLineAtualizarCliente;
	private boolean moduloOnLineAtualizarEstoque;
	private boolean moduloOnLineAtualizarTabelaPreco;
	private boolean moduloOnLineAtualizarTitulo;
	private boolean moduloOnLineSalvarEnviar;
	private boolean moduloOnLineValidarSalvarEnviar;
	private boolean moduloOnlineAtualizarEstoqueItens;
	private String msgPadraoCompartilharProdutoWhatsapp;
	private boolean ocultarSaldoDebitoCredito;
	/**
	 * Reachable through two public getters, getPercentualIncrementoAcrescimoDesconto and
	 * getPercentualIncrementooAcrescimoDesconto, which return the same value.
	 */
	private double percentualIncrementoAcrescimoDesconto;
	private boolean permiteAlterarPedidoEnviado;
	private boolean permiteAlterarPrecoDoProdutoNaTroca;
	private boolean permiteAlterarTabelaPreco;
	private boolean permiteDigitarEnderecoEntrega;
	private boolean permiteDuplicarPedido;
	private int permiteInclusaoEmLote;
	private int permiteNaoEnviarPedidoNovo;
	private boolean permiteVendaAbaixoMarkupMinimoPedido;
	private boolean permiteVendaAbaixoMarkupMinimoProduto;
	private boolean permiteVendaClientesNaoHabilitadoSintegra;
	private int politicaComercialPreferencial;
	private String prazoPagDefaultTabelaPreco1;
	private String prazoPagDefaultTabelaPreco2;
	private String prazoPagDefaultTabelaPreco3;
	private boolean preencherCorFundo;
	private int providerLeituraGps;
	private int qtdItensBlocoGeoLocalizacaoLog;
	private int qtdItensBlocoValidacao;
	private int quantidadeColunaImpressora;
	private int quantidadeDiasLimiteAcimaDataHoraReplicacaoModuloOnLine;
	private int quantidadeIncrementoTransacao;
	private int quantidadeMaximaFotosCheckIn;
	private int quantidadeMaximaFotosCheckOut;
	/**
	 * Besides its own count, this value drives isHabilitaEnviarFotosCliente: any value above 0
	 * makes that getter return true even when habilitaEnviarFotosCliente is false.
	 */
	private int quantidadeMinimaFotosCheckIn;
	private int quantidadeMinimaFotosCheckOut;
	private int quantidadeSaltoLinhasNoFinalDocumento;
	private boolean receberBancoDados;
	private boolean seJuridicaInscricaoEstadualObrigatorio;
	private boolean sePessoaFisicaDataNascimentoObrigatorio;
	private boolean solicitarEmail2Copia;
	private String statusPermiteAlteracaoPedido;
	private int subDescricaoComoGrupoProduto;
	private String tabelaInvalida;
	private int tamanhoCerca;
	private boolean temCatalogo;
	private boolean temCercaVirtual;
	private boolean temEncarte;
	/**
	 * The tipoCerca settings are ints, one per transaction kind, with separate Alteracao variants
	 * for some of them, so each kind can be configured on its own.
	 */
	private int tipoCercaBonificacao;
	private int tipoCercaBonificacaoAlteracao;
	private int tipoCercaCheckIn;
	private int tipoCercaCheckOut;
	private int tipoCercaNaoVendaNaoVisita;
	private int tipoCercaNaoVendaNaoVisitaAlteracao;
	private int tipoCercaPedido;
	private int tipoCercaPedidoAlteracao;
	private String tipoFreteInvalido;
	private int tipoImpressora;
	private String tipoLogRegistrar;
	private String tituloMarkup;
	private boolean usaClienteTabelaPreco;
	private boolean usaDebitoCreditoCliente;
	private boolean usaFilial;
	private boolean usaFilialProduto;
	private boolean usaMotivoTroca;
	private boolean usaPoliticaDebitoCreditoTroca;
	private boolean usaPoliticaGuelta;
	private boolean usaPrazosPagTabelaPreco;
	private boolean usaProdutoCasado;
	private boolean usaProdutoClassificacao;
	private boolean usaProdutoPromotor;
	private boolean usaResponsavelNoPedido;
	private boolean usarCodigoOriginalParaBuscarProduto;
	private boolean usarEstoqueContabil;
	private boolean utilizaLimiteCreditoDiarioCliente;
	private int validarCNPJCPFOnlinePreCadastro;
	private int validarPedidoAntesDeEnviar;
	private double valorLimiteCreditoPedidoPreCadastro;
	private boolean valorMinimoPedidoPorAgrupamentoPedido;
	
	/**
	 * Order matters: carregarParametros(false) runs first and carregarValoresDefault second, so
	 * for the keyboard and separator fields both touch, the fixed default is what the field holds
	 * once construction ends.
	 */
	public Parametros() {
		this.carregarParametros(false);
		this.carregarValoresDefault();
	}

	/**
	 * Writes fixed numbers through the private setters: 20 top and bottom, 38 left and right, font
	 * size 30, separator 10 and virtual keyboard separator 40. Each call overwrites whatever
	 * values were loaded before it.
	 */
	private void carregarValoresDefault() {

		setTecladoNumericoPaddingTop(20);
		setTecladoNumericoPaddingBottom(20);
		setTecladoNumericoPaddingLeft(38);
		setTecladoNumericoPaddingRight(38);
		setTecladoNumericoFontSize(30);
		setSeparadorPaddingLeftRight(10);
	    setSeparadorPaddingTecladoVirtual(40);
	}

	/**
	 * Copies each of six known integer keys into its field only when the map holds that key, and
	 * leaves the field untouched otherwise. Being public, it can be called again later, but it
	 * does not call carregarValoresDefault itself.
	 */
	public void carregarParametros(boolean isRestaurarBackup) {
		// The map is local and new on each call, so nothing carries over between calls, and keys
		// are matched by exact, case-sensitive name.
		HashMap<String, String> properties = new HashMap<>();

		// The null check comes before Integer.parseInt because parseInt(null) throws
		// NumberFormatException. A present but non-numeric value such as "20px" still throws,
		// skips every key after it, and, when reached from the constructor, makes construction
		// fail.
		if(properties.get("TecladoNumericoPaddingLeft") != null)
			this.tecladoNumericoPaddingLeft =  Integer.parseInt(properties.get("TecladoNumericoPaddingLeft"));

		if(properties.get("TecladoNumericoPaddingTop") != null)
			this.tecladoNumericoPaddingTop =  Integer.parseInt(properties.get("TecladoNumericoPaddingTop"));

		if(properties.get("TecladoNumericoPaddingRight") != null)
			this.tecladoNumericoPaddingRight =  Integer.parseInt(properties.get("TecladoNumericoPaddingRight"));

		if(properties.get("TecladoNumericoPaddingBottom") != null)
			this.tecladoNumericoPaddingBottom =  Integer.parseInt(properties.get("TecladoNumericoPaddingBottom"));

		if(properties.get("TecladoNumericoFontSize") != null)
			this.tecladoNumericoFontSize =  Integer.parseInt(properties.get("TecladoNumericoFontSize"));

		// The last key read. There is no key for separadorPaddingTecladoVirtual, which only the
		// defaults step sets.
		if(properties.get("SeparadorPaddingLeftRight") != null)
			this.separadorPaddingLeftRight =  Integer.parseInt(properties.get("SeparadorPaddingLeftRight"));
	}

	/**
	 * Tamanho de cada msg enviada para o correio
	 **/
	public int getTamanhoMsgCorreio() {
		// Returns 0 until setTamanhoMsgCorreio runs, since the int field has no initializer.
		return (tamanhoMsgCorreio);
	}

	private void setTamanhoMsgCorreio(int tamanhoMsgCorreio) {
		this.tamanhoMsgCorreio = tamanhoMsgCorreio;
	}

	/**
	 * Tamanho da observacao do pedido
	 **/
	public int getTamanhoObsPedido() {
		// Returns 0 until setTamanhoObsPedido runs; a caller using it as a maximum length would
		// then allow no text.
		return (tamanhoObsPedido);
	}

	private void setTamanhoObsPedido(int tamanhoObsPedido) {
		this.tamanhoObsPedido = tamanhoObsPedido;
	}

	public int getTecladoNumericoPaddingLeft() {
		return tecladoNumericoPaddingLeft;
	}

	private void setTecladoNumericoPaddingLeft(int tecladoNumericoPaddingLeft) {
		this.tecladoNumericoPaddingLeft = tecladoNumericoPaddingLeft;
	}

	public int getTecladoNumericoPaddingTop() {
		return tecladoNumericoPaddingTop;
	}

	private void setTecladoNumericoPaddingTop(int tecladoNumericoPaddingTop) {
		this.tecladoNumericoPaddingTop = tecladoNumericoPaddingTop;
	}

	public int getTecladoNumericoPaddingRight() {
		return tecladoNumericoPaddingRight;
	}

	private void setTecladoNumericoPaddingRight(int tecladoNumericoPaddingRight) {
		this.tecladoNumericoPaddingRight = tecladoNumericoPaddingRight;
	}

	public int getTecladoNumericoPaddingBottom() {
		return tecladoNumericoPaddingBottom;
	}

	private void setTecladoNumericoPaddingBottom(int tecladoNumericoPaddingBottom) {
		this.tecladoNumericoPaddingBottom = tecladoNumericoPaddingBottom;
	}

	public int getTecladoNumericoFontSize() {
		return tecladoNumericoFontSize;
	}

	private void setTecladoNumericoFontSize(int tecladoNumericoFontSize) {
		this.tecladoNumericoFontSize = tecladoNumericoFontSize;
	}


	public int getSeparadorPaddingLeftRight() {
		return separadorPaddingLeftRight;
	}

	private void setSeparadorPaddingLeftRight(int separadorPaddingLeftRight) {
		this.separadorPaddingLeftRight = separadorPaddingLeftRight;
	}
	
	public int getSeparadorPaddingTecladoVirtual() {
		return separadorPaddingTecladoVirtual;
	}

	private void setSeparadorPaddingTecladoVirtual(int tecla) {
		this.separadorPaddingTecladoVirtual = tecla;
	}	

	/**
	 * Porcentagem de Abatimento maximo permitido na troca dos produtos
	 */
	public int getPercentualMaximoAbatimentoNaTroca() {
		return percentualMaximoAbatimentoNaTroca;
	}

	private void setPercentualMaximoAbatimentoNaTroca(
			int percentualMaximoAbatimentoNaTroca) {
		this.percentualMaximoAbatimentoNaTroca = percentualMaximoAbatimentoNaTroca;
	}

	/**
	 * Indica se o sistema devera pesquisar pedidos até quantidade de dias
	 **/
	public int getPesquisarPedidosAteDias() {
		// A count of days returned unchanged; 0 until assigned.
		return pesquisarPedidosAteDias;
	}

	private void setPesquisarPedidosAteDias(int pesquisarPedidosAteDias) {
		this.pesquisarPedidosAteDias = pesquisarPedidosAteDias;
	}

	public int getAgrupamentoClientes() {
		return agrupamentoClientes;
	}

	private void setAgrupamentoClientes(int agrupamentoClientes) {
		this.agrupamentoClientes = agrupamentoClientes;
	}

	public int getUltimoBackup() {
		return ultimoBackup;
	}

	private void setUltimoBackup(int ultimoBackup) {
		this.ultimoBackup = ultimoBackup;
	}

	/**
	 * tamanho do campo da justificativa das transacoes
	 * @return tamanho do campo
	 */
	public int getTamanhoObsJustificativa() {
		return tamanhoObsJustificativa;
	}

	private void setTamanhoObsJustificativa(int tamanhoObsJustificativa) {
		this.tamanhoObsJustificativa = tamanhoObsJustificativa;
	}

	/**
	 * Tamanho da cerca virtual.
	 */
	public int getTamanhoCerca() {
		// Returned unchanged with no unit conversion; 0 until assigned.
		return tamanhoCerca;
	}

	private void setTamanhoCerca(int tamanhoCerca) {
		this.tamanhoCerca = tamanhoCerca;
	}

	public int getQuantidadeIncrementoTransacao() {
		return quantidadeIncrementoTransacao;
	}

	private void setQuantidadeIncrementoTransacao(
			int quantidadeIncrementoTransacao) {
		this.quantidadeIncrementoTransacao = quantidadeIncrementoTransacao;
	}

	/** Quantidade maxima listada na tela de produtos antes das opcoes de filtracao **/
	public int getTamanhoQuantidadeListaProdutos() {
		return tamanhoQuantidadeListaProdutos;
	}

	private void setTamanhoQuantidadeListaProdutos(int tamanhoQuantidadeListaProdutos) {
		this.tamanhoQuantidadeListaProdutos = tamanhoQuantidadeListaProdutos;
	}

	/**
	 * Numero maximo de pedidos sem enviar.
	 */
	public int getMaximoPedidosSemEnviar() {
		return maximoPedidosSemEnviar;
	}

	private void setMaximoPedidosSemEnviar(int maximoPedidosSemEnviar) {
		this.maximoPedidosSemEnviar = maximoPedidosSemEnviar;
	}

	/**
	 * Tamanho da fonte do texto no desenho tecnico
	 */
	public int getTamanhoFonteDesenhoTecnico() {
		return tamanhoFonteDesenhoTecnico;
	}

	private void setTamanhoFonteDesenhoTecnico(int tamanhoFonteDesenhoTecnico) {
		this.tamanhoFonteDesenhoTecnico = tamanhoFonteDesenhoTecnico;
	}

	/***
	 * Gravar coordenada gps - Cadastro do Cliente
	 * @return inteiro correspondente conforme o tipo legenda
	 */
	public int getCadastrarCoordenadaGpsCliente() {
		// Returns an int code, not a boolean, so callers compare it with specific values rather
		// than testing true or false.
		return this.cadastrarCoordenadaGpsCliente;
	}

	private void setCadastrarCoordenadaGpsCliente(int cadastrarCoordenadaGpsCliente) {
		this.cadastrarCoordenadaGpsCliente = cadastrarCoordenadaGpsCliente;
	}

	/***
	 * Tempo de leitura do GPS (milisegundos)
	 */
	public int getTempoLeituraGps() {
		// Converts stored seconds to milliseconds, for example 30 to 30000. The product is int
		// arithmetic, so a stored value above 2147483 overflows and wraps to a wrong, possibly
		// negative, number.
		return this.tempoLeituraGps * 1000;
	}

	private void setTempoLeituraGps(int tempoLeituraGps) {
		this.tempoLeituraGps = tempoLeituraGps;
	}

	/**
	 * Quantidade de Caracteres Para a Pesquisa
	 * @return inteiro correspondente a quantidade 
	 */
	public int getQuantidadeCaracteresFiltro() {
		// Returned unchanged; 0 until assigned.
		return quantidadeCaracteresFiltro;
	}



	private void setQuantidadeCaracteresFiltro(int quantidadeCaracteresFiltro) {
		this.quantidadeCaracteresFiltro = quantidadeCaracteresFiltro;
	}

	public int getTempoValidadeLeituraGps() {
		return tempoValidadeLeituraGps;
	}

	private void setTempoValidadeLeituraGps(int tempoValidadeLeituraGps) {
		this.tempoValidadeLeituraGps = tempoValidadeLeituraGps;
	}

	public int getDistanciaLeituraGps() {
		return distanciaLeituraGps;
	}

	private void setDistanciaLeituraGps(int distanciaLeituraGps) {
		this.distanciaLeituraGps = distanciaLeituraGps;
	}

	/**
	 * Permitir pedido atualizar pre cadastro do cliente
	 * @return inteiro correspondente conforme o tipo legenda
	 */
	public int getHabilitaPedidoPreCadastro() {
		// Returns an int code rather than a boolean, like the other settings documented with the
		// tipo legenda wording.
		return habilitaPedidoPreCadastro;
	}

	private void setHabilitaPedidoPreCadastro(int habilitaPedidoPreCadastro) {
		this.habilitaPedidoPreCadastro = habilitaPedidoPreCadastro;
	}

	private void setPercentualDefaultRetorno(double valor) {
		this.percentualDefaultRetorno = valor;
	}

	/** Valor máximo de crédito do cliente que poderá ser adicionado no pre cadastro **/
	public double getValorLimiteCreditoPedidoPreCadastro() {
		// A double amount returned unchanged; 0.0 until assigned.
		return valorLimiteCreditoPedidoPreCadastro;
	}

	private void setValorLimiteCreditoPedidoPreCadastro(double valorLimiteCreditoPedidoPreCadastro) {
		this.valorLimiteCreditoPedidoPreCadastro = valorLimiteCreditoPedidoPreCadastro;
	}

	/**
	 * Indica o numero casas decimais do arredondamento do imposto de ipi.
	 */
	public int getCasasDecimaisArrendondamentoIPI() {
		// Only the number of decimal places is kept here; this class does no rounding itself, and
		// callers apply it.
		return casasDecimaisArrendondamentoIPI;
	}

	private void setCasasDecimaisArrendondamentoIPI(
			int casasDecimaisArrendondamentoIPI) {
		this.casasDecimaisArrendondamentoIPI = casasDecimaisArrendondamentoIPI;
	}

	private void setPercentualDescontoRetorno(double valor) {
		this.percentualDescontoRetorno = valor;
	}

	public double getConcedeCreditoNoEnvio() {
		// Unlike concedeCreditoMomentoVenda, which is a boolean, this credit setting is a double
		// and is returned as stored.
		return concedeCreditoNoEnvio;
	}

	private void setConcedeCreditoNoEnvio(double concedeCreditoNoEnvio) {
		this.concedeCreditoNoEnvio = concedeCreditoNoEnvio;
	}

	public double getPercentualPrecoReal() {
		return percentualPrecoReal;
	}

	private void setPercentualPrecoReal(double percentualPrecoReal) {
		this.percentualPrecoReal = percentualPrecoReal;
	}

	public double getPercentualMarkupMinimo() {
		return percentualMarkupMinimo;
	}

	private void setPercentualMarkupMinimo(double percentualMarkupMinimo) {
		this.percentualMarkupMinimo = percentualMarkupMinimo;
	}

	/**
	 * Quando o valor for -200, usa o percentual de markup minimo
	 */
	public double getPercentualMarkupMedio() {
		// An exact double comparison: a stored -200.0 returns percentualMarkupMinimo, for example
		// 15.0 when the minimum is 15, while any other value, such as 20.0 or -199.9, is returned
		// as is.
		if (this.percentualMarkupMedio == -200) {
			return this.getPercentualMarkupMinimo();
		} else {
			return this.percentualMarkupMedio;
		}
	}

	private void setPercentualMarkupMedio(double percentualMarkupMedio) {
		this.percentualMarkupMedio = percentualMarkupMedio;
	}

	public double getPercentualIncrementooAcrescimoDesconto() {
		// Delegates to getPercentualIncrementoAcrescimoDesconto, so both method names always
		// return the same value.
		return getPercentualIncrementoAcrescimoDesconto();
	}

	public double getPercentualToleranciaArrendodamento() {
		return percentualToleranciaArrendodamento;
	}

	private void setPercentualToleranciaArrendodamento(double percentualToleranciaArrendodamento) {
		this.percentualToleranciaArrendodamento = percentualToleranciaArrendodamento;
	}

	public String getLegendaObservacoes1() {
		// Returns null until a legend is assigned, so callers displaying it must allow for null.
		return this.legendaObservacoes1;
	}

	private void setLegendaObservacoes1(String legendaObservacoes1) {
		this.legendaObservacoes1 = legendaObservacoes1;
	}

	public String getLegendaObservacoes3() {
		return this.legendaObservacoes3;
	}

	private void setLegendaObservacoes3(String legendaObservacoes3) {
		this.legendaObservacoes3 = legendaObservacoes3;
	}

	/***
	 * Endereco do servidor local
	 * @return ip para conexao
	 */
	public String getHostLocal(){
		// Returns null until setHostLocal runs.
		return this.hostLocal;
	}

	private void setHostLocal(String hostLocal){
		this.hostLocal = hostLocal;
	}

	public boolean isHabilitaEnviarFotosPreCadastro() {
		return habilitaEnviarFotosPreCadastro;
	}

	private void setHabilitaEnviarFotosPreCadastro(
			boolean habilitaEnviarFotosPreCadastro) {
		this.habilitaEnviarFotosPreCadastro = habilitaEnviarFotosPreCadastro;
	}

	public int getQuantidadeMaximaFotosPreCadastro() {
		return quantidadeMaximaFotosPreCadastro;
	}

	private void setQuantidadeMaximaFotosPreCadastro(
			int quantidadeMaximaFotosPreCadastro) {
		this.quantidadeMaximaFotosPreCadastro = quantidadeMaximaFotosPreCadastro;
	}

	public int getQuantidadeMinimaFotosPreCadastro() {
		return quantidadeMinimaFotosPreCadastro;
	}

	private void setQuantidadeMinimaFotosPreCadastro(
			int quantidadeMinimaFotosPreCadastro) {
		this.quantidadeMinimaFotosPreCadastro = quantidadeMinimaFotosPreCadastro;
	}


	public boolean isModuloOnLineHabilitado() {
		return moduloOnLineHabilitado;
	}

	private void setModuloOnLineHabilitado(boolean moduloOnLineHabilitado) {
		this.moduloOnLineHabilitado = moduloOnLineHabilitado;
	}

	public boolean isHabilitaEnviarFotosCliente() {
		// True when either the flag is set or at least one check-in photo is required; with the
		// flag false and quantidadeMinimaFotosCheckIn of 2 it returns true, and with the flag
		// false and a minimum of 0 it returns false.
		return habilitaEnviarFotosCliente || quantidadeMinimaFotosCheckIn > 0;
	}

	private void setHabilitaEnviarFotosCliente(boolean habilitaEnviarFotosCliente) {
		this.habilitaEnviarFotosCliente = habilitaEnviarFotosCliente;
	}

	public int getQuantidadeMaximaFotosCliente() {
		return quantidadeMaximaFotosCliente;
	}

	private void setQuantidadeMaximaFotosCliente(int quantidadeMaximaFotosCliente) {
		this.quantidadeMaximaFotosCliente = quantidadeMaximaFotosCliente;
	}

	/**
	 * Private, so this setting cannot be read from outside the class.
	 */
	private boolean isExigirSenhaParaEntrarSistema() {
		return exigirSenhaParaEntrarSistema;
	}

	private void setExigirSenhaParaEntrarSistema(boolean exigirSenhaParaEntrarSistema) {
		this.exigirSenhaParaEntrarSistema = exigirSenhaParaEntrarSistema;
	}

	public boolean isUsaFilialProduto() {
		return usaFilialProduto;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in usaFilialProduto and
	 * read back by isUsaFilialProduto.
	 */
	private void setUsaFilialProduto(boolean isExibirFiltroFilial) {
		this.usaFilialProduto = isExibirFiltroFilial;
	}

	public boolean isUsaPrazosPagTabelaPreco() {
		return this.usaPrazosPagTabelaPreco;
	}

	private void setUsaPrazosPagTabelaPreco(boolean usaPrazosPagTabelaPreco) {
		this.usaPrazosPagTabelaPreco = usaPrazosPagTabelaPreco;
	}

	/**
	 * Permite trocar a tabela de preco do cliente no pedido
	 * @return valor booleano
	 */
	public boolean isPermiteAlterarTabelaPreco() {
		return this.permiteAlterarTabelaPreco;
	}

	private void setPermiteAlterarTabelaPreco(boolean permiteAlterarTabelaPreco) {
		this.permiteAlterarTabelaPreco = permiteAlterarTabelaPreco;
	}

	public boolean isPreencherCorFundo() {
		return this.preencherCorFundo;
	}

	private void setPreencherCorFundo(boolean preencherCorFundo) {
		this.preencherCorFundo = preencherCorFundo;
	}

	private String getHostComunicacaoModuloVendas() {
		// Returns hostComunicacaoOnLine, so it shares that field's value; being private, it is
		// reachable only from inside this class.
		return hostComunicacaoOnLine;
	}

	public int getSubDescricaoComoGrupoProduto() {
		return this.subDescricaoComoGrupoProduto;
	}

	private void setSubDescricaoComoGrupoProduto(int subDescricaoComoGrupoProduto) {
		this.subDescricaoComoGrupoProduto = subDescricaoComoGrupoProduto;
	}

	/**
	 * Private, like the getters for apagarGeoLocalizacaoLogAposDias and
	 * portaComunicacaoModuloVendas below, so the value cannot be read from outside the class.
	 */
	private int getToleranciaEntreDataHoraReplicacaoEDataHoraEquipamento() {
		return toleranciaEntreDataHoraReplicacaoEDataHoraEquipamento;
	}

	private void setToleranciaEntreDataHoraReplicacaoEDataHoraEquipamento(int toleranciaEntreDataHoraReplicacaoEDataHoraEquipamento) {
		this.toleranciaEntreDataHoraReplicacaoEDataHoraEquipamento = toleranciaEntreDataHoraReplicacaoEDataHoraEquipamento;
	}

	private int getApagarGeoLocalizacaoLogAposDias() {
		return apagarGeoLocalizacaoLogAposDias;
	}

	private void setApagarGeoLocalizacaoLogAposDias(int apagarGeoLocalizacaoLogAposDias) {
		this.apagarGeoLocalizacaoLogAposDias = apagarGeoLocalizacaoLogAposDias;
	}

	private int getPortaComunicacaoModuloVendas() {
		return portaComunicacaoModuloVendas;
	}

	private void setPortaComunicacaoModuloVendas(int portaComunicacaoModuloVendas) {
		this.portaComunicacaoModuloVendas = portaComunicacaoModuloVendas;
	}

	public double getPercentualIncrementoAcrescimoDesconto() {
		// The underlying getter that getPercentualIncrementooAcrescimoDesconto delegates to;
		// returns the stored double unchanged.
		return this.percentualIncrementoAcrescimoDesconto;
	}

	private void setPercentualIncrementoAcrescimoDesconto(double percentualIncrementoAcrescimoDesconto) {
		this.percentualIncrementoAcrescimoDesconto = percentualIncrementoAcrescimoDesconto;
	}

	public String getLegendaAlteracaoStatus2() {
		// Returns null until setLegendaAlteracaoStatus2 runs.
		return legendaAlteracaoStatus2;
	}
	
	private void setLegendaAlteracaoStatus2(String legendaAlteracaoStatus2) {
		this.legendaAlteracaoStatus2 = legendaAlteracaoStatus2;
	}
	
	public String getLegendaAlteracaoStatus3() {
		// Returns null until setLegendaAlteracaoStatus3 runs.
		return legendaAlteracaoStatus3;
	}
	
	private void setLegendaAlteracaoStatus3(String legendaAlteracaoStatus3) {
		this.legendaAlteracaoStatus3 = legendaAlteracaoStatus3;
	}
	
	public boolean isUsaMotivoTroca() {
		// Returns false until setUsaMotivoTroca runs, since boolean fields default to false.
		return usaMotivoTroca;
	}

	private void setUsaMotivoTroca(boolean usaMotivoTroca) {
		this.usaMotivoTroca = usaMotivoTroca;
	}
}
